/*
 * A java.lang.reflect.WildcardType holding at most one upper and one lower bound. A null upper
 * bound is reported as Object and a null lower bound as no lower bounds. UNBOUNDED is therefore
 * the plain "?" wildcard. Equality and hashing go through the reported bound arrays, so this type
 * compares equal to any WildcardType with the same bounds.
 */
package app.core;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class WildcardTypeImpl implements WildcardType, Type {
    public static final WildcardTypeImpl UNBOUNDED;
    public final Type upperBound;

    public final Type lowerBound;

    static {
        UNBOUNDED = new WildcardTypeImpl(null, null);
    }

    public WildcardTypeImpl(final Type upperBound, final Type lowerBound) {
        super();
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public final boolean equals(final Object o) {
        // Comparison uses the bound arrays rather than the raw fields, so UNBOUNDED equals an
        // instance whose upper bound is Object.class.
        if (o instanceof WildcardType) {
            final WildcardType wildcardType = (WildcardType)o;
            if (Arrays.equals(this.getUpperBounds(), wildcardType.getUpperBounds())) {
                if (Arrays.equals(this.getLowerBounds(), wildcardType.getLowerBounds())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Type[] getLowerBounds() {
        final Type lowerBound = this.lowerBound;
        Type[] array;
        // No lower bound gives an empty array, not a one-element array holding null.
        if (lowerBound != null) {
            array = new Type[] { lowerBound };
        }
        else {
            array = new Type[0];
        }
        return array;
    }

    @Override
    public final String getTypeName() {
        final Type lowerBound = this.lowerBound;
        String name;
        // A lower bound takes precedence. For an upper bound, Object prints as plain "?", while
        // String, for example, prints as "? extends " followed by TypeNames' form of String.
        if (lowerBound != null) {
            name = "? super " + TypeNames.typeToString(lowerBound);
        }
        else {
            final Type upperBound = this.upperBound;
            name = upperBound != null && !Intrinsics.areEqual(upperBound, Object.class)
                    ? "? extends " + TypeNames.typeToString(upperBound)
                    : "?";
        }
        return name;
    }

    @Override
    public final Type[] getUpperBounds() {
        final Type[] array = new Type[1];
        final Type upperBound = this.upperBound;
        // The upper-bound array always has one element, defaulting to Object.class.
        array[0] = upperBound == null ? Object.class : upperBound;
        return array;
    }

    @Override
    public final int hashCode() {
        // Hashes the same arrays that equals compares, so equal wildcards hash alike.
        return Arrays.hashCode(this.getUpperBounds()) ^ Arrays.hashCode(this.getLowerBounds());
    }

    @Override
    public final String toString() {
        return this.getTypeName();
    }
}
