/*
 * Property reference that reads a Reaction's value string; ReactionSerializer uses its shared
 * INSTANCE as the reverse of ReactionConstructor.
 */
package app.core;

public final class ReactionValueGetter extends xr9 {
    public static final ReactionValueGetter INSTANCE = new ReactionValueGetter();

    public ReactionValueGetter() {
        super(Reaction.class, "value", "getValue()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((Reaction) obj).value;
    }
}
