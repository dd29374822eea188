/*
 * Shared singleton function, created with arity 1, that turns a BoundsHolder's bounds into a rect
 * through RectConversions.toRect.
 */
package app.core;

public final class ValueExtractor3 extends Lambda implements Function1 {
    public static final ValueExtractor3 INSTANCE = new ValueExtractor3(1);

    public ValueExtractor3(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object it) {
        return RectConversions.toRect(((BoundsHolder) it).bounds);
    }
}
