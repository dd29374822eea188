package fm.here.ui.features.profile;

import app.core.ProfileScreenState;

import app.core.LambdaBase;
import app.core.ResultSupplier;
import kotlin.jvm.functions.Function1;
import app.core.UnitValue;

/**
 * Click handler with no argument. It sends SettingsClickAction through the screen state's onAction
 * and returns UnitValue.
 */
public final class SettingsClickAction extends LambdaBase implements ResultSupplier {
    public final ProfileScreenState state;

    public SettingsClickAction(ProfileScreenState profileScreenState) {
        super(0);
        this.state = profileScreenState;
    }

    @Override
    public final Object compute() {
        Function1 onAction = this.state.onAction;
        onAction.invoke(ProfileAction.SettingsClickAction.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
