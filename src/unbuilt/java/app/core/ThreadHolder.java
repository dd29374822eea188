/*
 * An event loop base whose thread is fixed to the one passed at construction and returned
 * unchanged.
 */
package app.core;

public final class ThreadHolder extends EventLoopBase {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
