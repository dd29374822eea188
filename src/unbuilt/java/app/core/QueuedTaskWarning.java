/*
 * Task that, when run, logs a warning through the service's logger that tasks have been queued for
 * a long time.
 */
package app.core;

public final class QueuedTaskWarning extends Task2 {

    public final TaskService service;

    public QueuedTaskWarning(TaskService taskService, ServiceProvider provider) {
        super(provider);
        service = taskService;
    }

    @Override
    public final void run() {
        service.zzj().logger.warn("Tasks have been queued for a long time");
    }
}
