// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class ChainHolder extends StandInFactory {

    public ChainHolder(ProviderSet providerChain) {
        super(0, providerChain);
    }
}
