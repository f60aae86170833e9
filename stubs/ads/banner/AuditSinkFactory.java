// Stand-in for a Google Mobile Ads SDK factory of the banner container wiring: holds its inputs.
package ads.banner;

import tasks.TaskExecutor;

public class AuditSinkFactory extends StandInFactory {

    public AuditSinkFactory(TaskExecutor executor, DependencyProvider networkProvider, int kind) {
        super(kind, executor, networkProvider);
    }

    public AuditSinkFactory(LogHolder logHolder, DependencyProvider taskQueue) {
        super(0, logHolder, taskQueue);
    }
}
