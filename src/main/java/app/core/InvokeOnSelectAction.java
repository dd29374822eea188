/*
 * No-argument action that sends OnFeatureFlagsClick through the send function of the
 * DebugSettingsState it holds, then returns the unit value.
 */
package app.core;

public final class InvokeOnSelectAction extends LambdaBase implements ResultSupplier {
    public final DebugSettingsState owner;

    public InvokeOnSelectAction(DebugSettingsState state) {
        super(0);
        this.owner = state;
    }

    @Override
    public final Object compute() {
        this.owner.send.invoke(AccountEvent.DebugEvent.OnFeatureFlagsClick.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
