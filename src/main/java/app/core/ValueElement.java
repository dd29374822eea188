/*
 * Immutable name–value pair with value-based equals, hashCode and toString. Both fields are
 * compared through Intrinsics.areEqual, which treats two nulls as equal.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class ValueElement {
    public final String name;
    public final Object value;

    public ValueElement(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueElement)) {
            return false;
        }
        ValueElement valueElement = (ValueElement) obj;
        if (!Intrinsics.areEqual(this.name, valueElement.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, valueElement.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the name's hash times 31 plus the value's hash, using 0 for a null value;
        // name "a" with a null value gives 97 * 31 = 3007.
        int hashCode = this.name.hashCode() * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "ValueElement(name=" + this.name + ", value=" + this.value + ")";
    }
}
