// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class SignalTaskFactory extends StandInFactory {

    public SignalTaskFactory(Object input1, Object input2, Object input3, int kind) {
        super(kind, input1, input2, input3);
    }
}
