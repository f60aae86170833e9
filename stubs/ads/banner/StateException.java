// Stand-in for the Google Mobile Ads SDK's connector state error: holds its error code.
package ads.banner;

public class StateException extends Exception {

    public final int code;

    public StateException(int code) {
        this.code = code;
    }
}
