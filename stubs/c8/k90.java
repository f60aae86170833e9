// Stand-in for the Google Mobile Ads SDK's app-open ad request subcomponent: holds the parent
// component, the component it shares, and the request, listener and callback it is given.
package c8;

public class k90 extends wc0 {

    public final i90 parent;
    public final m90 component;
    public final u6.w2_2 adRequest;
    public final lm0 listener;
    public final hx callback;

    public k90(i90 parent, m90 component, u6.w2_2 adRequest, lm0 listener, hx callback) {
        this.parent = parent;
        this.component = component;
        this.adRequest = adRequest;
        this.listener = listener;
        this.callback = callback;
    }
}
