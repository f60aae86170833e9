// Stand-in for the Google Mobile Ads SDK's app-open ad context module: holds the value m90.h() reads.
package c8;

public class rh0 {

    public dh1 b;
}
