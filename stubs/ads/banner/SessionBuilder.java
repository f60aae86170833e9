// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class SessionBuilder extends StandInFactory {

    public SessionBuilder(DependencyProvider renderProvider, InstanceProvider identityStore) {
        super(0, renderProvider, identityStore);
    }
}
