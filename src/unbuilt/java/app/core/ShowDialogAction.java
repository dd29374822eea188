/*
 * Click handler that either opens a confirmation dialog or sends Proceed straight away, depending
 * on the loaded screen state.
 */
package app.core;

public final class ShowDialogAction extends LambdaBase implements Fn0 {
    public final RoomScreenState state;
    public final MutableValue<Boolean> isVisible;

    public ShowDialogAction(RoomScreenState state, MutableValue<Boolean> isVisible) {
        super(0);
        this.state = state;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke() {
        // The state must be Loaded; any other state throws ClassCastException.
        RoomScreenState.Loaded loaded = (RoomScreenState.Loaded) this.state;
        // When confirmation is needed, only the dialog flag is set and Proceed is not sent from
        // here.
        if (loaded.needsConfirmation) {
            Boolean shown = Boolean.TRUE;
            isVisible.setValue(shown);
        } else {
            RoomScreenAction.Proceed action = RoomScreenAction.Proceed.INSTANCE;
            loaded.onAction.invoke(action);
        }
        return UnitValue.INSTANCE;
    }
}
