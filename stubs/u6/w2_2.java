// Stand-in for a Google Mobile Ads SDK type that the app-open ad wiring (m90) passes along.
package u6;

public class w2_2 {
}
