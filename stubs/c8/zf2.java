// Stand-in for the Google Mobile Ads SDK's set factory under its c8 name.
package c8;

import java.util.List;

import ads.banner.ProviderSet;

public class zf2 extends ProviderSet {

    public zf2(List singles, List collections) {
        super(singles, collections);
    }
}
