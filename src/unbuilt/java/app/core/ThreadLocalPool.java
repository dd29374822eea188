package app.core;

/**
 * Loading the class builds the four slots once; only DEFAULT_INDEX stays visible.
 */
public final class ThreadLocalPool {
  public static final int DEFAULT_INDEX = 0;

  // Creates four thread-local slots; the array is not kept.
  static {
    ThreadLocal[] entries = new ThreadLocal[4];
    for (int i = 0; i < entries.length; i++) {
      entries[i] = new ThreadLocal<>();
    }
  }
}
