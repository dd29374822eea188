/*
 * Renders the leave action button of an unsaved-changes confirmation and passes onConfirm to it as
 * the action.
 */
package app.core;

import fm.here.android.R;

public final class LeaveConfirmationContent extends LambdaBase implements Function2 {
    public final ResultSupplier<Unit> onConfirm;

    public LeaveConfirmationContent(ResultSupplier<Unit> onConfirm) {
        super(2);
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object fromZoom, Object updateIcon) {
        // Bridges the untyped Function2 call to the typed overload; the second argument must be a
        // Number or the cast throws.
        this.invoke((Composer) fromZoom, ((Number) updateIcon).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer input, int fromZoom) {
        // When this condition is false, the only call is w on the composer, and no button is
        // emitted.
        if ((fromZoom & 11) != 2 || !input.t()) {
            DialogButtons.actionButton(
                StringResources.get(R.string.group_settings_unsaved_changes_leave, input),
                this.onConfirm,
                null, false,
                null, null, input,
                0, 60
            );
        } else {
            input.w();
        }
    }
}
