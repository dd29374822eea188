/*
 * Pairs an int index with a value that may be null, giving the pair value equality, a hash and a
 * readable string.
 */
package app.core;

public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Equal only to another IndexedValue with the same index and equal values; generics are
     * erased, so type arguments play no part.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedValue)) {
            return false;
        }
        IndexedValue that = (IndexedValue) other;
        if (this.index != that.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, index 2 with a value hashing to 5 gives 2 * 31 + 5 = 67, and a null value
        // gives 62.
        int result = this.index;
        int hashCode;
        if (this.value == null) {
            hashCode = 0;
        } else {
            hashCode = this.value.hashCode();
        }
        return result * 31 + hashCode;
    }

    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
