/*
 * Predicate of one argument that returns Boolean true exactly when the given Iterator has no
 * further element. It only calls hasNext, so no element is consumed; DEFAULT is a shared instance.
 */
package app.core;

import java.util.Iterator;

public final class EmptyIteratorCheck extends LambdaBase implements UnaryFunction {
    public static final EmptyIteratorCheck DEFAULT = new EmptyIteratorCheck(1);

    public EmptyIteratorCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object iterator) {
        Iterator<Object> it = (Iterator) iterator;
        RuntimeChecks.checkNotNullParameter(it, "it");
        return Boolean.valueOf(!it.hasNext());
    }
}
