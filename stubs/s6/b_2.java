// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener.
package s6;

public interface b_2 {

    /** onInitializationComplete */
    void a(a_2 status);
}
