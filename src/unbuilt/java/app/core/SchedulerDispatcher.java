/*
 * Dispatcher backed by its own TaskScheduler, built from the keep-alive time, name and pool sizes;
 * both dispatch paths submit to it.
 */
package app.core;

public class SchedulerDispatcher extends KeyedCloseable {
   public final TaskScheduler scheduler;

   public SchedulerDispatcher(long idleWorkerKeepAliveNs, String schedulerName, int corePoolSize, int maxPoolSize) {
      this.scheduler = new TaskScheduler(idleWorkerKeepAliveNs, schedulerName, corePoolSize, maxPoolSize);
   }

   @Override
   public final void dispatch(DispatchContext context, Runnable block) {
      TaskScheduler.n(this.scheduler, block, false, 6);
   }

   @Override
   public final void dispatchYield(DispatchContext context, Runnable block) {
      // Differs from dispatch only in passing true and 2 where dispatch passes false and 6.
      TaskScheduler.n(this.scheduler, block, true, 2);
   }
}
