// Stand-in for the Google Mobile Ads SDK's output sink: holds the capabilities and chain of its builder.
package ads.banner;

import config.SinkBuilder;

public class OutputSink {

    public final Capabilities capabilities;
    public final StageChain chain;

    public OutputSink(SinkBuilder builder) {
        this.capabilities = builder.capabilities;
        this.chain = builder.chain;
    }
}
