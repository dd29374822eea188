/*
 * A single static, mutable SharedService slot, null until something assigns it.
 */
package app.core;

public final class GlobalHolder {
    public static SharedService sharedInstance;
}
