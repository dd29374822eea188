/*
 * Paints with one packed color. applyTo writes the color, scaled by the requested alpha, to the
 * paint target and removes any shader so that the plain color is drawn.
 */
package app.core;

public final class SolidColorPainter extends BrushBase {
    public final long value;

    public SolidColorPainter(long value) {
        this.value = value;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintTarget draw) {
        // The target's own alpha is reset to 1 because the requested alpha is folded into the
        // color instead; for example, alpha 0.5 on a color whose alpha is 0.8 sets a color alpha
        // of 0.4.
        draw.setAlpha(1.0f);
        long j = this.value;
        if (alpha != 1.0f) {
            j = Color2.copyWithAlpha(j, Color2.getAlpha(j) * alpha);
        }
        draw.setColor(j);
        if (draw.getShader() != null) {
            draw.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorPainter)) {
            return false;
        }
        long j = ((SolidColorPainter) obj).value;
        int i = Color2.Unspecified;
        return LongHelper.areEqual(this.value, j);
    }

    @Override
    public final int hashCode() {
        int i = Color2.Unspecified;
        return LongHelper.hash(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + Color2.describe(this.value) + ')';
    }
}
