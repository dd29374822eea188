/*
 * A coroutine bound to the thread that waits for it, along with an event loop.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

public final class BlockingCoroutine<T> extends AbstractCoroutine<T> {
    public final Thread waiterThread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext coroutineContext, Thread thread, EventLoop eventLoop) {
        super(coroutineContext, true, true);
        this.waiterThread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public final void u(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.waiterThread;
        if (!Intrinsics.areEqual(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
