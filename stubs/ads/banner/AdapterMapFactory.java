// Stand-in for a Google Mobile Ads SDK factory of the ad component wiring: holds its inputs.
package ads.banner;

public class AdapterMapFactory extends StandInFactory {

    public AdapterMapFactory(ProvidedValueMap adapterFactories,
            AdapterSetFactory adapterSetFactory) {
        super(0, adapterFactories, adapterSetFactory);
    }
}
