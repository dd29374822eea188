/*
 * Value object that describes a callable by its receiver, owner class, name, signature, arity and
 * packed flag bits. equals and hashCode both cover all seven fields, and toString is delegated to
 * ReflectionHolder.factory.
 */
package app.core;

import java.io.Serializable;

public class CallableReference implements KCallable, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean flagBit;
    public final int arity;
    public final int flags;

    public CallableReference(int i, Class cls, String str, String str2, int i2) {
        // The shorter constructor sets the receiver to ReferenceBase.NoReceiver.INSTANCE and
        // passes the other arguments through unchanged.
        this(i, ReferenceBase.NoReceiver.INSTANCE, cls, str, str2, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallableReference)) {
            return false;
        }
        CallableReference callableReference = (CallableReference) obj;
        boolean otherFlagBit = callableReference.flagBit;
        // Receiver and owner are compared in a null-tolerant way through Intrinsics.areEqual, but
        // name and signature use equals directly, so this object's name and signature must be
        // non-null.
        return this.flagBit != otherFlagBit || this.arity != callableReference.arity || this.flags != callableReference.flags
                || !Intrinsics.areEqual(this.receiver, callableReference.receiver) || !Intrinsics.areEqual(this.owner, callableReference.owner)
                || !this.name.equals(callableReference.name) || !this.signature.equals(callableReference.signature) ? false : result;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        Object obj = this.receiver;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Class cls = this.owner;
        int ownerHash = (hashCode + (cls != null ? cls.hashCode() : 0)) * 31;
        int hash = ComposerUtil.hash(this.name, ownerHash, 31);
        // The values 1231 and 1237 match Boolean.hashCode for true and false.
        return ((ComposerUtil.hash(this.signature, hash, 31) + (this.flagBit ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        return ReflectionHolder.factory.renderLambdaToString(this);
    }

    public CallableReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        // bit 0 is kept as a separate flag, the remaining bits are shifted down
        this.flagBit = (i2 & 1) == 1;
        this.arity = i;
        // Example: a packed value of 5 (binary 101) gives flagBit true and flags 2. The shift is
        // arithmetic, so a negative packed value stays negative.
        this.flags = i2 >> 1;
    }
}
