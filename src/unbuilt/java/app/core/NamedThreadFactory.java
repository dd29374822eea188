/*
 * Creates threads through the platform default factory and wraps each task in a
 * DispatchingRunnable that also receives this factory. Each thread is named with the prefix and a
 * shared counter, which the atomic makes safe across concurrent calls.
 */
package app.core;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

  public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
  public final AtomicLong threadNumber;
  public final String namePrefix;
  public final int priority;
  public final StrictMode.ThreadPolicy threadPolicy;

  public NamedThreadFactory(
      final String namePrefix, final int priority, final StrictMode.ThreadPolicy threadPolicy) {
    this.threadNumber = new AtomicLong();
    this.namePrefix = namePrefix;
    this.priority = priority;
    this.threadPolicy = threadPolicy;
  }

  @Override
  public final Thread newThread(final Runnable r) {
    Runnable wrapperTask = new DispatchingRunnable(5, this, r);
    Thread thread = defaultFactory.newThread(wrapperTask);
    // The counter starts at 0, so the first thread is named like "prefix Thread #0". Locale.ROOT
    // keeps the number formatting independent of the device locale.
    thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadNumber.getAndIncrement()));
    return thread;
  }
}
