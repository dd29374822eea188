/*
 * A Kotlin property reference that can mark itself as a synthetic Java property, in which case it
 * acts as its own reflection target instead of asking the superclass. compute makes that choice,
 * and equals, toString and getReflected all branch on what compute returns or on isSynthetic.
 */
package app.core;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public abstract class SyntheticPropertyReference extends CallableReference
        implements KProperty {
    public final boolean isSynthetic;

    public SyntheticPropertyReference() {
        super(CallableReference.NoReceiver.INSTANCE, null, null, null, false);
        this.isSynthetic = false;
    }

    public SyntheticPropertyReference(
            Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags (value 1) goes to the superclass flag, and bit 1 (value 2) sets
        // isSynthetic. flags = 3 sets both, while flags = 2 sets only isSynthetic.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.isSynthetic = (flags & 2) == 2;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SyntheticPropertyReference) {
            final CallableReference other = (SyntheticPropertyReference) o;
            return getOwner().equals(other.getOwner())
                    && name.equals(other.name)
                    && signature.equals(other.signature)
                    && Intrinsics.areEqual(receiver, other.receiver);
        } else if (o instanceof KProperty) {
            // Any other kind of KProperty is compared with this reference's computed reflection,
            // not with the reference itself.
            return o.equals(this.compute());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode() + HashUtil.mix(name, (getOwner().hashCode() * 31), 31);
    }

    @Override
    public final KCallable compute() {
        return this.isSynthetic ? this : super.compute();
    }

    @Override
    public final String toString() {
        final KCallable reflection = this.compute();
        // When compute gives back this object, only the property name is printed.
        if (reflection != this) {
            return reflection.toString();
        } else {
            final StringBuilder sb = new StringBuilder("property ");
            sb.append(name);
            sb.append(" (Kotlin reflection is not available)");
            return sb.toString();
        }
    }

    @Override
    public final KProperty getReflected() {
        // Synthetic references throw UnsupportedOperationException. Others throw
        // KotlinReflectionNotSupportedError when compute returns no separate reflection object.
        if (!this.isSynthetic) {
            final KCallable reflection = this.compute();
            if (reflection != this) {
                return (KProperty) reflection;
            } else {
                throw new KotlinReflectionNotSupportedError();
            }
        } else {
            throw new UnsupportedOperationException(
                    "Kotlin reflection is not yet supported for synthetic Java properties");
        }
    }
}
