// Stands for the data-class hashCode step the shrinker folded into one static: (hash of value + hash so far) * factor.
package app.core;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
