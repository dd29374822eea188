package app.core;

/** The settings title's click: back out of the settings. */
public final class SettingsClickLambda extends LambdaBase implements ResultSupplier {
    public final DebugSettingsState state;

    public SettingsClickLambda(DebugSettingsState state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object compute() {
        state.send.invoke(AccountEvent.GoBack.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
