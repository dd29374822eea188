/*
 * Immutable stroke value. The constructor resolves defaults from the mask once, and equals,
 * hashCode and toString read only the five final fields.
 */
package app.core;

/**
 * Stroke draw style: line width, miter limit, cap and join styles and an optional path effect.
 * The last constructor argument is a bit mask; each set bit selects the default for the
 * matching argument.
 */
public final class Stroke extends PaintStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final LinePathEffect pathEffect;

    public Stroke(float width, float miter, int cap, int join, LinePathEffect path, int mask) {
        // Each mask bit replaces one argument: bit 1 sets width to 0, bit 2 sets miter to 4, bit 4
        // sets cap to 0, bit 8 sets join to 0, and bit 16 sets the path effect to null. For
        // example, mask 6 keeps width, join and path from the arguments but uses miter 4 and cap
        // 0.
        width = (mask & 1) != 0 ? 0.0f : width;
        miter = (mask & 2) != 0 ? 4.0f : miter;
        cap = (mask & 4) != 0 ? 0 : cap;
        join = (mask & 8) != 0 ? 0 : join;
        path = (mask & 16) != 0 ? null : path;
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stroke)) return false;
        Stroke o = (Stroke) other;
        if (this.width != o.width) return false;
        if (this.miter != o.miter) return false;
        // Cap and join are compared through CapStyles.matches and JoinStyles.matches rather than
        // by raw int equality.
        if (!CapStyles.matches(this.cap, o.cap)) return false;
        if (!JoinStyles.matches(this.join, o.join)) return false;
        return RuntimeChecks.areEqual(this.pathEffect, o.pathEffect);
    }

    @Override
    public final int hashCode() {
        int hash = Float.floatToIntBits(this.width) * 31;
        // Uses a 31-multiplier chain over width bits, miter (via FloatHashUtil.combine), cap and
        // join, then adds the path effect's hash, or 0 when it is null.
        int combined = ((FloatHashUtil.combine(this.miter, hash, 31) + this.cap) * 31 + this.join) * 31;
        LinePathEffect effect = this.pathEffect;
        return combined + (effect != null ? effect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Stroke(width=");
        sb.append(this.width);
        sb.append(", miter=");
        sb.append(this.miter);
        sb.append(", cap=");
        // Cap codes 0, 1 and 2 print as Butt, Round and Square when CapStyles.matches holds; any
        // other code prints as Unknown. Join is handled the same way with Miter, Round and Bevel.
        sb.append((Object) (CapStyles.matches(this.cap, 0) ? "Butt" : CapStyles.matches(this.cap, 1) ? "Round" : CapStyles.matches(this.cap, 2) ? "Square" : "Unknown"));
        sb.append(", join=");
        sb.append((Object) (JoinStyles.matches(this.join, 0) ? "Miter" : JoinStyles.matches(this.join, 1) ? "Round" : JoinStyles.matches(this.join, 2) ? "Bevel" : "Unknown"));
        sb.append(", pathEffect=");
        sb.append(this.pathEffect);
        sb.append(')');
        return sb.toString();
    }
}
