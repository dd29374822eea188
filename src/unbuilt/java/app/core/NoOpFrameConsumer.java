/*
 * A StateListener that ignores every callback, used as the processor's default.
 */
package app.core;

public final class NoOpFrameConsumer implements VideoFrameProcessor.StateListener {
    @Override
    public void onInputRegistered(TaskCallback taskResult) {
    }

    @Override
    public void onFlushed() {
    }
}
