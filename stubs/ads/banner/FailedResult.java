// Stand-in for the Google Mobile Ads SDK's already failed future: holds its exception.
package ads.banner;

public class FailedResult extends PendingResult {

    public final Exception exception;

    public FailedResult(Exception exception) {
        this.exception = exception;
    }
}
