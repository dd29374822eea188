/*
 * Pool, constructed with 12, whose acquire and release both run while holding one private lock
 * object, so concurrent callers take turns.
 */
package app.core;

public final class SynchronizedPool<T> extends SimplePool<T> {
  public final Object lock = new Object();
  public SynchronizedPool() {
    super(12);
  }

  @Override
  public final T acquire() {
    Object localObject1 = this.lock;
    synchronized (localObject1) {
      T object2 = super.acquire();
      return object2;
    }
  }

  @Override
  public final boolean release(T localObject) {
    Object localObject1 = this.lock;
    synchronized (localObject1) {
      boolean bool = super.release(localObject);
      return bool;
    }
  }
}
