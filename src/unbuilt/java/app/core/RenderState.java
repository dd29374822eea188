/*
 * Plain mutable record of render items with a count, a version and flags.
 */
package app.core;

public final class RenderState {

    public int length;

    public RenderItem[] items;

    public int version;

    public int flags;
}
