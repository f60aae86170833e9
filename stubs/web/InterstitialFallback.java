// Stand-in for a Google Mobile Ads SDK type that the ad component wiring passes along.
package web;

public class InterstitialFallback {
}
