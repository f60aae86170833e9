// Stand-in for the Google Mobile Ads SDK's chain of output stages: holds the stages it is given.
package ads.banner;

public class StageChain {

    public final Stage[] stages;

    public StageChain(Stage[] stages) {
        this.stages = stages;
    }
}
