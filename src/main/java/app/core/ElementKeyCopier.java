/*
 * Shared one-argument function that copies a UserId: it reads the argument's value, throws if that
 * value is null, and wraps the value in a new UserId.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ElementKeyCopier extends LambdaBase implements Function1 {
    public static final ElementKeyCopier INSTANCE = new ElementKeyCopier(1);

    @Override
    public final Object invoke(Object obj) {
        String value = ((UserId) obj).value;
        Intrinsics.checkNotNullParameter(value, "it");
        return new UserId(value);
    }

    public ElementKeyCopier(int arity) {
        super(arity);
    }
}
