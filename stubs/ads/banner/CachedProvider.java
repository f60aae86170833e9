// Stand-in for the Google Mobile Ads SDK's double-check provider: builds the wrapped provider's
// value once and hands back that same value afterwards.
package ads.banner;

import c8.bg2;

public class CachedProvider implements bg2 {

    private final ValueProvider delegate;
    private boolean built;
    private Object value;

    public CachedProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider wrap(ValueProvider delegate) {
        return new CachedProvider(delegate);
    }

    @Override
    public synchronized Object get() {
        if (!built) {
            value = delegate.get();
            built = true;
        }
        return value;
    }
}
