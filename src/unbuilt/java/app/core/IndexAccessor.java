/*
 * Shared two-argument function that unboxes a Number index and returns the PixelRect that the
 * given IntTransform2's at method gives for that position.
 */
package app.core;

public final class IndexAccessor extends Lambda implements Function2 {
    public static final IndexAccessor INSTANCE = new IndexAccessor(2);

    public final Object invoke(Object transforms, Object index) {
        IntTransform2 transform = (IntTransform2) transforms;
        int position = ((Number) index).intValue();
        PixelRect rect = transform.at(position);
        return rect;
    }

    public IndexAccessor(int arity) {
        super(arity);
    }
}
