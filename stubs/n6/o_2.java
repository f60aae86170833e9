// Stand-in for the Google Mobile Ads SDK's RequestConfiguration: holds the test device ids it is given.
package n6;

import java.util.List;

public class o_2 {

    public final List<String> testDeviceIds;

    public o_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
