/*
 * Unwraps a Boolean argument. RoomTileItem passes INSTANCE to AnimatedVisibility so the indicator
 * shows exactly when the transition state is true.
 */
package app.core;

public final class UnboxBoolean extends Lambda implements Function1 {
    public static final UnboxBoolean INSTANCE = new UnboxBoolean(1);

    public UnboxBoolean(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        return ((Boolean) o).booleanValue();
    }
}
