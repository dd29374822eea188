/*
 * Coroutine dispatcher that sends each block to the shared default scheduler under the blocking
 * task context. dispatch and dispatchYield differ only in the final flag, false versus true.
 */
package app.core;

public final class SerialDispatcher extends CoroutineDispatcher {
    public static final SerialDispatcher INSTANCE = new SerialDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        SchedulerDispatcher scheduler = DefaultSchedulers.scheduler;
        TaskContext blockingContext = SchedulerSettings.blockingContext;
        scheduler.coroutineScheduler.dispatch(block, blockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        SchedulerDispatcher scheduler = DefaultSchedulers.scheduler;
        TaskContext blockingContext = SchedulerSettings.blockingContext;
        scheduler.coroutineScheduler.dispatch(block, blockingContext, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i2) {
        ParallelismChecks.checkParallelism(i2);
        // A limit at or above maxPoolSize cannot narrow the pool, so this dispatcher is returned
        // unchanged. Smaller limits go to the base implementation after checkParallelism.
        if (i2 >= SchedulerSettings.maxPoolSize) {
            return this;
        }
        return super.limitedParallelism(i2);
    }
}
