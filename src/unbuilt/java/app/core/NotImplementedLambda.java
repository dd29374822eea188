/*
 * One-argument function, shared as a singleton, that checks the argument's value is non-null and
 * then always throws NotImplementedError.
 */
package app.core;

import kotlin.NotImplementedError;

public final class NotImplementedLambda extends Lambda implements Function1 {
    public static final NotImplementedLambda INSTANCE = new NotImplementedLambda(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(((Argument) obj).value, "it");
        throw new NotImplementedError();
    }

    public NotImplementedLambda(int arity) {
        super(arity);
    }
}
