/*
 * Abstract record of a labelled measurement taken at a timestamp.
 */
package app.core;

public abstract class Measurement {
    public abstract String getLabel();
    public abstract long getTimestamp();
}
