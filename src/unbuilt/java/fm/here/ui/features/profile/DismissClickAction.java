package fm.here.ui.features.profile;

import app.core.LambdaBase;
import app.core.ProfileBottomSheetState;
import app.core.ResultSupplier;
import app.core.UnaryCallback;
import app.core.UnitValue;

/**
 * Sends ProfileEvent.EditAvatar to the bottom sheet's onEvent callback. It takes no argument and
 * always returns UnitValue.
 */
public final class DismissClickAction extends LambdaBase implements ResultSupplier {
    public final ProfileBottomSheetState sheetState;

    public DismissClickAction(ProfileBottomSheetState profileBottomSheetState) {
        super(0);
        this.sheetState = profileBottomSheetState;
    }

    @Override
    public final Object compute() {
        UnaryCallback onEvent = this.sheetState.onEvent;
        onEvent.invoke(ProfileEvent.EditAvatar.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
