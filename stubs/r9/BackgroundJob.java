// Stand-in for the Material text field's hidden clear-text end-icon delegate: holds whether its
// icon was last animated in or out.
package r9;

public class BackgroundJob {

    public boolean shown;

    public void execute(boolean show) {
        this.shown = show;
    }
}
