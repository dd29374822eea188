/*
 * Single-argument predicate shared through INSTANCE: it casts the argument to srd, throws on null
 * through checkNotNull, and returns a Boolean telling whether V0() gives a k91.
 */
package app.core;

public final class TypePredicate extends Lambda implements Function1 {
    public static final TypePredicate INSTANCE = new TypePredicate(1);

    @Override
    public final Object invoke(Object obj) {
        l07 it = (srd) obj;
        Intrinsics.checkNotNull(it);
        return Boolean.valueOf(it.V0() instanceof k91);
    }

    public TypePredicate(int i) {
        super(i);
    }
}
