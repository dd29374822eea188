package app.core;

/**
 * Feeds the scene elements to RoomViewport. Key, offset, size and type come from shared
 * singletons, and each element is drawn by ElementCanvasLambda with the shared callback.
 */
public final class ViewportBuilder extends Lambda implements Function1 {
    public final UiState state;
    public final StateScreen renderer;
    public final StateCallback<Object> callback;

    public ViewportBuilder(SimpleStateCallback callbacks, UiState uiState, StateScreen stateScreen) {
        super(1);
        this.state = uiState;
        this.renderer = stateScreen;
        this.callback = callbacks;
    }

    @Override
    public final Object invoke(Object receiver) {
        RoomViewportScope viewportScope = (RoomViewportScope) receiver;
        Intrinsics.d(viewportScope, "$this$RoomViewport");
        UiState uiState = this.state;
        // The elements are read from the scene on each invoke, so a rebuilt viewport sees the
        // current list.
        ImmutableList elements = (ImmutableList) uiState.scene.elements.getValue();
        viewportScope.items(elements, ElementKeyLambda.INSTANCE, ElementOffsetLambda.INSTANCE, ElementSizeLambda.INSTANCE, ElementTypeLambda.INSTANCE, new oy1(-1294143127, new ElementCanvasLambda(this.callback, uiState, this.renderer), true));
        return Unit.a;
    }
}
