/*
 * Contract for a runnable task that a Factory builds from a target and an image result;
 * DefaultTask.Factory is the default factory.
 */
package app.core;

public interface Task3 {

    public interface Factory {
        public static final DefaultTask.Factory DEFAULT = new DefaultTask.Factory();

        Task3 create(TaskTarget target, ImageResult result);
    }

    void execute();
}
