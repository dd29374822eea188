/*
 * Singleton two-argument function that packs its arguments, in order, into a new ValuePair.
 */
package app.core;

public final class PairCreator extends Lambda implements Function2 {
    public static final PairCreator INSTANCE = new PairCreator(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new ValuePair<>(obj, obj2);
    }

    public PairCreator(int arity) {
        super(arity);
    }
}
