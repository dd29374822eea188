package app.core;

/**
 * An immutable width and height pair.
 */
public final class Size3 {
    /**
     * A Size with zero width and a height of -1.
     */
    public static final Size3 UNKNOWN = new Size3(0, -1);

    /**
     * The width.
     */
    public final int width;
    /**
     * The height.
     */
    public final int height;
    /**
     * The ratio of width to height.
     */
    public final float aspectRatio;

    /**
     * Constructs a Size object.
     *
     * @param width  the width.
     * @param height the height.
     */
    public Size3(int width, int height) {
        this.width = width;
        this.height = height;
        // Float division never throws: a zero height gives Infinity, or NaN when the width is also
        // zero. For UNKNOWN, 0 / -1 gives -0.0.
        aspectRatio = ((float) width) / height;
    }

    /**
     * Returns true if the other object is a Size with matching width and height.
     *
     * @param o another object.
     * @return true if the other object is a Size with matching width and height.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size3)) return false;
        Size3 size = (Size3) o;
        if (width != size.width) return false;
        return height == size.height;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal sizes hash alike. For example, 2x3 hashes
        // to 2*31+3 = 65. Overflow simply wraps.
        return width * 31 + height;
    }

    @Override
    public final String toString() {
        return "Size(" + "width=" + width + ", height=" + height + ')';
    }
}
