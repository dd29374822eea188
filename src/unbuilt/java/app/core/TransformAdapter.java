/*
 * Shared two-argument lambda that adapts a target and a boxed index to
 * IntTransform2.transform(int).
 */
package app.core;

import app.core.x45;

public final class TransformAdapter extends LambdaBase implements x45 {
    public static final TransformAdapter INSTANCE = new TransformAdapter(2);

    public TransformAdapter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object target, Object index) {
        // Any Number is accepted for the index, and intValue truncates it, so 2.7 becomes 2.
        return ((IntTransform2) target).transform(((Number) index).intValue());
    }
}
