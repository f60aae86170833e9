// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AdapterSetFactory extends StandInFactory {

    public AdapterSetFactory(ProviderSet adapterSources) {
        super(0, adapterSources);
    }
}
