/*
 * Abstract pair of float measurements: one height and one width.
 */
package app.core;

public abstract class FloatMetrics {
    public abstract float height();

    public abstract float width();
}
