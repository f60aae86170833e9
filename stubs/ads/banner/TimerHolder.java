// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class TimerHolder extends StandInFactory {

    public TimerHolder(InstanceProvider tokenStore, int kind) {
        super(kind, tokenStore);
    }
}
