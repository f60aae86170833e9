// Stand-in for the Google Mobile Ads SDK's merged task: holds its target and kind.
package tasks;

public class Task {

    public final Object target;
    public final int kind;

    public Task(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
