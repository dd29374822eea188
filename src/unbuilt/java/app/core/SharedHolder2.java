/*
 * Holds one process-wide SharedService in a mutable static field.
 */
package app.core;

public final class SharedHolder2 {
    public static SharedService sharedInstance;
}
