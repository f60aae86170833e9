// Stand-in for a Google Mobile Ads SDK type that the app-open ad wiring (m90) passes along.
package c8;

public class x10 {
}
