package app.core;

public final class LoadingIndicatorContent extends LambdaBase implements BinaryFunction {

    public final RoomSession indicatorState;

    public LoadingIndicatorContent(RoomSession shuttleLoadingIndicatorElement) {
        super(2);
        this.indicatorState = shuttleLoadingIndicatorElement;
    }

    /**
     * Composable body that draws the loading indicator for indicatorState.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Compose change flags: when the bits under mask 11 equal 2, the argument is unchanged, so
        // a skipping composer reuses the previous output.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float height = 4;
            long color = ColorConstants.indicatorColor;
            androidx.compose.ui.d modifier = androidx.compose.foundation.layout.h.n(androidx.compose.ui.d.a.b, 112);
            PaddingSpec padding = PaddingFactory.create(30);
            LoadingIndicator.render(this.indicatorState, modifier, height, color, null, padding, composer, 432, 16);
        }
        return VoidResult.INSTANCE;
    }
}
