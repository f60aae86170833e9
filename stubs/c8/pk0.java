// Stand-in for the Google Mobile Ads SDK's app-open ad executor module: holds the value m90.e() reads.
package c8;

public class pk0 {

    public kf1 o;
}
