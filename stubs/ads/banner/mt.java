// Stand-in for the Google Mobile Ads SDK's mediation adapter creator; no adapters are served here.
package ads.banner;

public class mt {
}
