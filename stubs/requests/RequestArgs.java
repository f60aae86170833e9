// Stand-in for the Google Mobile Ads SDK's request arguments handed to a registry.
package requests;

public class RequestArgs {
}
