// Stand-in for the Google Mobile Ads SDK's app-open ad component interface: what m90 hands out.
package c8;

public abstract class xc0 {

    public abstract dh1 h();

    public abstract wc0 a(u6.w2_2 adRequest, lm0 listener, hx callback);

    public abstract xf0 b();

    public abstract hi0 d();

    public abstract kf1 e();

    public abstract kk1 f();
}
