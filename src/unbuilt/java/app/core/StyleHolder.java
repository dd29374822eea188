/*
 * Holds one mutable mode, which starts at Modes.Presets.DEFAULT.
 */
package app.core;

public final class StyleHolder {
    public Modes.Mode mode = Modes.Presets.DEFAULT;
}
