// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class AdLogger extends StandInFactory {

    public AdLogger(AdSettings adSettings) {
        super(0, adSettings);
    }
}
