// Stands for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference); b_4 is its receiver.
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class u55 extends FunctionReferenceImpl {
    public final Object b_4;

    public u55(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b_4 = receiver;
    }
}
