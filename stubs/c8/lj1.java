// Stand-in for the Google Mobile Ads SDK's component keys under their c8 name.
package c8;

public enum lj1 {
    SIGNALS,
    RENDERER
}
