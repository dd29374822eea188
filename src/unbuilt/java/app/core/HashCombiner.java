package app.core;

public final class HashCombiner {

    /**
     * The source hash is added before multiplying, so combination order matters.
     */
    public static int combineHash(HashSource source, int hash, int multiplier) {
        return (source.hashCode() + hash) * multiplier;
    }
}
