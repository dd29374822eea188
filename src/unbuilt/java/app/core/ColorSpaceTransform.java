/*
 * Color connector whose packing step builds the final color value from converted components in the
 * target color space.
 */
package app.core;

public final class ColorSpaceTransform extends ColorConnector {
    @Override
    public final long packToColor(float x, float y, float z, float alpha) {
        long colorLong = ColorKt.color(x, y, z, alpha, targetColorSpace);
        return colorLong;
    }

    public ColorSpaceTransform(ColorSpace source, ColorSpace destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
