package app.core;

/**
 * Checks whether the viewer's current playback state is {@link PlaybackInfo.Loaded}.
 */
public final class ViewModelStateCheck extends LambdaBase implements ResultSupplier {
    public final ViewerState viewModel;

    public ViewModelStateCheck(ViewerState viewerState) {
        super(0);
        this.viewModel = viewerState;
    }

    public final Object compute() {
        // Reads the current value on each call, so the result follows state changes.
        return Boolean.valueOf(viewModel.playbackState.getValue() instanceof PlaybackInfo.Loaded);
    }
}
