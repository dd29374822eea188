/*
 * Component registrar whose create method builds an ExecutorBackedService. It takes AppInstance
 * and HeartBeatSource from the container by class, and four executors by the QualifiedKey fields
 * given to the constructor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorComponent implements ComponentRegistrar2 {
   public final QualifiedKey backgroundExecutor;
   public final QualifiedKey lightweightExecutor;
   public final QualifiedKey blockingExecutor;
   public final QualifiedKey scheduledExecutor;

   public ExecutorComponent(QualifiedKey backgroundExecutor, QualifiedKey lightweightExecutor, QualifiedKey blockingExecutor, QualifiedKey scheduledExecutor) {
      this.backgroundExecutor = backgroundExecutor;
      this.lightweightExecutor = lightweightExecutor;
      this.blockingExecutor = blockingExecutor;
      this.scheduledExecutor = scheduledExecutor;
   }

   @Override
   public final Object create(ComponentContainer container) {
      // Keys are passed in the order background, lightweight, blocking, scheduled. The last result
      // must be a ScheduledExecutorService or the cast throws.
      return new ExecutorBackedService(container.a(AppInstance.class), container.c(HeartBeatSource.class), (Executor)container.b(this.backgroundExecutor), (Executor)container.b(this.lightweightExecutor), (Executor)container.b(this.blockingExecutor), (ScheduledExecutorService)container.b(this.scheduledExecutor));
   }
}
