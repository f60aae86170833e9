// Stand-in for the Google Mobile Ads SDK's InitializationStatus: holds the adapter statuses it is given.
package s6;

import java.util.Map;

public class a_2 {

    public final Map<String, Object> adapterStatus;

    public a_2(Map<String, Object> adapterStatus) {
        this.adapterStatus = adapterStatus;
    }
}
