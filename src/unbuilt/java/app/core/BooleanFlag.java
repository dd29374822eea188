package app.core;

public final class BooleanFlag {

  /**
   * If the flag is enabled or not.
   */
  public final boolean enabled;

  /**
   * Construct a new {@link BooleanFlag}.
   *
   * @param enabled If the flag is enabled or not.
   */
  public BooleanFlag(boolean enabled) {
    this.enabled = enabled;
  }

  // The int argument is ignored.
  public BooleanFlag(boolean enabled, int i) {
    this.enabled = enabled;
  }
}
