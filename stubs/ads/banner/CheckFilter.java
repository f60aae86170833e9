// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class CheckFilter extends StandInFactory {

    public CheckFilter(CheckHolder checkHolder) {
        super(0, checkHolder);
    }
}
