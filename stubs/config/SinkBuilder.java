// Stand-in for the Google Mobile Ads SDK's output sink builder: holds its kind, capabilities and chain.
package config;

import ads.banner.Capabilities;
import ads.banner.StageChain;

public class SinkBuilder {

    public final int kind;
    public Capabilities capabilities;
    public StageChain chain;

    public SinkBuilder(int kind) {
        this.kind = kind;
    }
}
