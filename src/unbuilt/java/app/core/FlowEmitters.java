/*
 * Exposes EmitReference.INSTANCE as the typed three-argument function EMIT, after passing it with
 * arity 3 to TypeHelper.checkArity when the class loads.
 */
package app.core;

import app.core.vqd;

public final class FlowEmitters {
    public static final TripleFunction<SuspendAction<Object>, Object, Continuation3<? super vqd>, Object> EMIT;

    static {
        EmitReference emitReference = EmitReference.INSTANCE;
        TypeHelper.checkArity(3, emitReference);
        Object m = emitReference;
        EMIT = (TripleFunction) m;
    }
}
