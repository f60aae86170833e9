// Stand-in for the Google Mobile Ads SDK's collection helpers, as the banner container names them.
package ads.banner;

public class ProviderSupport extends StandInFactory {

    public static final ProviderSupport pingSource = new ProviderSupport();

    private ProviderSupport() {
        super(0);
    }

    public static int mapCapacity(int expectedSize) {
        return MapSupport.capacityFor(expectedSize);
    }
}
