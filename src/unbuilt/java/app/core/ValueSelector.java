/*
 * Stateless shared function that maps a ValueEntry to the value returned by its holder's getValue.
 */
package app.core;

public final class ValueSelector extends LambdaBase implements Function1 {
    public static final ValueSelector INSTANCE = new ValueSelector(1);

    @Override
    public final Object invoke(Object obj) {
        ValueEntry entry = (ValueEntry) obj;
        // A null entry fails here before the holder is read.
        Intrinsics.checkNotNullParameter(entry, "");
        return entry.holder.getValue();
    }

    public ValueSelector(int arity) {
        super(arity);
    }
}
