// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring that takes no inputs (shared instance).
package ads.banner;

public class PipelineDefaults extends StandInFactory {

    public static final PipelineDefaults instance = new PipelineDefaults();

    private PipelineDefaults() {
        super(0);
    }
}
