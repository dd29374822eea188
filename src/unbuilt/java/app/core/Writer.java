/*
 * Contract for writing one item to a target, which may fail with IOException, plus a shared
 * DefaultSink constant.
 */
package app.core;

import java.io.IOException;

public interface Writer {
    /**
     * Interface fields are implicitly static and final, so one DefaultSink is created when the
     * interface is initialized and then shared.
     */
    public static final DefaultSink defaultSink = new DefaultSink();

    void write(WriteTarget target, WriteItem item) throws IOException;
}
