// Stand-in for the Google Mobile Ads SDK's service component made by the service factory role.
package ads.banner;

public class Component {
}
