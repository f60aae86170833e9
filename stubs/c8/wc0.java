// Stand-in for the Google Mobile Ads SDK's app-open ad request component interface.
package c8;

public abstract class wc0 {
}
