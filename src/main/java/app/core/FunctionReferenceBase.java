// Stands for kotlin.jvm.internal.FunctionReferenceImpl (invented name): base of the app's function references.
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A bound reference: the receiver is kept in {@code receiver}. */
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
