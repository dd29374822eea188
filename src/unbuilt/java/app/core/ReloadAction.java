/*
 * A no-argument action that tells the view model's WebRTC state to dismiss the camera permission
 * dialog, passing false to the dismiss action.
 */
package app.core;

public final class ReloadAction extends LambdaBase implements ResultSupplier {
    public final RoomState viewModel;

    public ReloadAction(RoomState viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object compute() {
        this.viewModel.webRtcState.dispatch(new CallAction.OnDismissCameraPermissionDialog(false));
        return Unit.INSTANCE;
    }
}
