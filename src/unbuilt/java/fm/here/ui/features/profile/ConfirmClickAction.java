package fm.here.ui.features.profile;

import app.core.LambdaBase;
import app.core.ProfileBottomSheetState;
import app.core.ResultSupplier;
import app.core.UnaryCallback;
import app.core.UnitValue;

/**
 * Save handler for the bottom sheet, read against the sheet state held at construction.
 */
public final class ConfirmClickAction extends LambdaBase implements ResultSupplier {
    public final ProfileBottomSheetState sheetState;

    public ConfirmClickAction(ProfileBottomSheetState profileBottomSheetState) {
        super(0);
        this.sheetState = profileBottomSheetState;
    }

    @Override
    public final Object compute() {
        ProfileBottomSheetState profileBottomSheetState = this.sheetState;
        // Save is sent only while saveEnabled is true. Otherwise the click sends nothing but still
        // returns UnitValue.
        if (profileBottomSheetState.saveEnabled) {
            ProfileEvent.Save event = ProfileEvent.Save.INSTANCE;
            UnaryCallback onEvent = profileBottomSheetState.onEvent;
            onEvent.invoke(event);
        }
        return UnitValue.INSTANCE;
    }
}
