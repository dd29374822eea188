/*
 * Supplies one float animation spec for each call to l, ignoring the segment's contents. The spec
 * is built as fq.c(0.75F, 400.0F, null, 4) between composer.e and composer.G.
 */
package app.core;

public final class FloatSpecFactory extends g17 implements z45 {
    public static final FloatSpecFactory INSTANCE = new FloatSpecFactory(3);

    @Override
    public final Object l(Object target, Object composerObject, Object changed) {
        bhd.b segment = (bhd.b) target;
        p22 composer = (p22) composerObject;
        ((Number) changed).intValue();
        qi6.d(segment, "$this$animateFloat");
        composer.e(994479318);
        ufc spec = fq.c(0.75F, 400.0F, null, 4);
        composer.G();
        return spec;
    }

    public FloatSpecFactory(int i) {
        super(i);
    }
}
