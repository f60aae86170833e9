// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

public class PlaybackHolder extends StandInFactory {

    public PlaybackHolder(DependencyProvider viewProvider) {
        super(0, viewProvider);
    }
}
