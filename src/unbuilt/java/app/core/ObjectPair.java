/*
 * Pair whose omitted slots hold NoValue.INSTANCE instead of null, so a stored null stays
 * distinguishable from an absent value.
 */
package app.core;

public final class ObjectPair {
    public final Object first;
    public final Object second;
    public ObjectPair(Object obj) {
        this(obj, NoValue.INSTANCE);
    }
    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
    public ObjectPair() {
        this(NoValue.INSTANCE, NoValue.INSTANCE);
    }
}
