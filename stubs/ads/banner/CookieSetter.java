// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class CookieSetter extends StandInFactory {

    public CookieSetter(DependencyProvider renderProvider, int kind) {
        super(kind, renderProvider);
    }
}
