package app.core;

public final class HashCombiner {

    /**
     * The source hash is added before multiplying, so combination order matters.
     */
    public static int combineHash(Object source, int hash, int multiplier) {
        return (source.hashCode() + hash) * multiplier;
    }

    /** The same step for any value (the data classes' hashCode calls it with their fields). */
    public static int combine(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }
}
