package app.core;

/**
 * Whether the first screen is ready to draw. The splash stays while it is false; SetFlagAction
 * sets it once.
 */
public final class ResetLock {
    public boolean value;
}
