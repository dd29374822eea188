/*
 * Fills a room viewport with one item per sorted element. When invoked with the viewport scope it
 * reads the state's sorted element list and passes it to items together with key, offset, size and
 * layer selectors and a composable that draws each element. The state, renderer and callback are
 * captured at construction, so a new state needs a new builder, which StateScreen provides by
 * rebuilding it when the state or renderer changes.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;

public final class ViewportBuilder extends Lambda implements Function1 {
    public final RoomState state;
    public final StateScreen renderer;
    public final ToolHandler callback;

    /**
     * The callbacks argument is stored in a ToolHandler field, so SimpleStateCallback has to
     * implement that interface for this to compile.
     */
    public ViewportBuilder(SimpleStateCallback callbacks, RoomState uiState, StateScreen stateScreen) {
        super(1);
        this.state = uiState;
        this.renderer = stateScreen;
        this.callback = callbacks;
    }

    @Override
    public final Object invoke(Object receiver) {
        RoomViewportScope viewportScope = (RoomViewportScope) receiver;
        Intrinsics.checkNotNullParameter(viewportScope, "$this$RoomViewport");
        RoomState uiState = this.state;
        ImmutableList elements = (ImmutableList) uiState.elements.sortedElementStates.getValue();
        // The per-element composable receives the same callback, state and renderer that this
        // builder was created with.
        viewportScope.items(elements, ElementKeys.instance, ElementOffsets.instance, ElementSizes.instance, ElementLayers.instance, (Function3) new ComposableLambdaImpl(-1294143127, true, new ElementCanvasLambda(this.callback, uiState, this.renderer)));
        return Unit.INSTANCE;
    }
}
