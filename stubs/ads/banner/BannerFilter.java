// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class BannerFilter extends StandInFactory {

    public BannerFilter(EventFilter eventFilter, IdHolder idHolder) {
        super(0, eventFilter, idHolder);
    }
}
