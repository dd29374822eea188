/*
 * Immutable value holding the state a room screen renders from: room info, UI sub-states for the
 * overlays and the canvas, and the callback that sends actions. Each field is set once in the
 * constructor. equals, hashCode and toString all cover the same fields in the same order, so two
 * instances are equal only when every pair of fields is equal.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

import fm.here.ui.features.room.overlay.RoomOverlayState;

public final class RoomState implements SearchState {
    public final RoomInfo room;
    public final RoomTopBarState topBarState;
    public final RoomOverlayState overlayState;
    /**
     * This is a different type from overlayState even though it has the same simple name, which is
     * why it is written with the app.core package.
     */
    public final app.core.RoomOverlayState webRtcState;
    /**
     * Actions leave the room through this callback. It is compared with equals like every other
     * field, so a new callback instance makes two otherwise identical states unequal unless its
     * class defines equality.
     */
    public final Function1<CanvasAction, Unit> send;
    public final CursorState cursors;
    public final LayerStateStore drawings;
    public final CanvasElementManager elements;
    public final HeadHandsState headHands;
    public final ParticleState particles;
    public final ReactionState reactions;
    public final ViewportTransform viewport;
    public final FocusController selection;
    public final StateMachineFactory elementScopeFactory;
    public final ToolHandler tools;

    public RoomState(RoomInfo info, RoomTopBarState barState, RoomOverlayState chatState,
                     app.core.RoomOverlayState webRtcState,
                     Function1 sendAction,
                     CursorState cursorState, LayerStateStore layerState, CanvasElementManager elementManager,
                     HeadHandsState headHandsState, ParticleState particleState,
                     ReactionState reactionState, CanvasViewport viewTransform,
                     FocusController focusController, StateMachineFactory scopeFactory,
                     ToolHandler stateCallback) {
        // Only five arguments are null-checked, and the messages give the field names rather than
        // the parameter names. The other ten arguments are stored even when they are null.
        Intrinsics.checkNotNullParameter(chatState, "overlayState");
        Intrinsics.checkNotNullParameter(sendAction, "send");
        Intrinsics.checkNotNullParameter(particleState, "particles");
        Intrinsics.checkNotNullParameter(reactionState, "reactions");
        Intrinsics.checkNotNullParameter(scopeFactory, "elementScopeFactory");

        this.room = info;
        this.topBarState = barState;
        this.overlayState = chatState;
        this.webRtcState = webRtcState;
        this.send = sendAction;
        this.cursors = cursorState;
        this.drawings = layerState;
        this.elements = elementManager;
        this.headHands = headHandsState;
        this.particles = particleState;
        this.reactions = reactionState;
        this.viewport = viewTransform;
        this.selection = focusController;
        this.elementScopeFactory = scopeFactory;
        this.tools = stateCallback;
    }

    @Override
    public final boolean equals(Object o) {
        // The method returns early on identity, then accepts only RoomState. Each field is
        // compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomState)) {
            return false;
        }
        RoomState other = (RoomState) o;
        return Intrinsics.areEqual(this.room, other.room)
                && Intrinsics.areEqual(this.topBarState, other.topBarState)
                && Intrinsics.areEqual(this.overlayState, other.overlayState)
                && Intrinsics.areEqual(this.webRtcState, other.webRtcState)
                && Intrinsics.areEqual(this.send, other.send)
                && Intrinsics.areEqual(this.cursors, other.cursors)
                && Intrinsics.areEqual(this.drawings, other.drawings)
                && Intrinsics.areEqual(this.elements, other.elements)
                && Intrinsics.areEqual(this.headHands, other.headHands)
                && Intrinsics.areEqual(this.particles, other.particles)
                && Intrinsics.areEqual(this.reactions, other.reactions)
                && Intrinsics.areEqual(this.viewport, other.viewport)
                && Intrinsics.areEqual(this.selection, other.selection)
                && Intrinsics.areEqual(this.elementScopeFactory, other.elementScopeFactory)
                && Intrinsics.areEqual(this.tools, other.tools);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with the usual multiplier of 31. This is
        // consistent with equals, so equal states produce equal hashes. Room is the only field
        // that may be null here, because every other field is dereferenced directly.
        int result = this.room == null ? 0 : this.room.hashCode();
        result = result * 31 + this.topBarState.hashCode();
        result = result * 31 + this.overlayState.hashCode();
        result = result * 31 + this.webRtcState.hashCode();
        result = result * 31 + this.send.hashCode();
        result = result * 31 + this.cursors.hashCode();
        result = result * 31 + this.drawings.hashCode();
        result = result * 31 + this.elements.hashCode();
        result = result * 31 + this.headHands.hashCode();
        result = result * 31 + this.particles.hashCode();
        result = result * 31 + this.reactions.hashCode();
        result = result * 31 + this.viewport.hashCode();
        result = result * 31 + this.selection.hashCode();
        result = result * 31 + this.elementScopeFactory.hashCode();
        return result * 31 + this.tools.hashCode();
    }

    @Override
    public final String toString() {
        // The text begins with the label State rather than RoomState and prints every field in
        // declaration order.
        return "State(room=" + this.room + ", topBarState=" + this.topBarState + ", overlayState=" + this.overlayState
                + ", webRtcState=" + this.webRtcState + ", send=" + this.send + ", cursors=" + this.cursors
                + ", drawings=" + this.drawings + ", elements=" + this.elements + ", headHands=" + this.headHands
                + ", particles=" + this.particles + ", reactions=" + this.reactions + ", viewport=" + this.viewport
                + ", selection=" + this.selection + ", elementScopeFactory=" + this.elementScopeFactory
                + ", tools=" + this.tools + ")";
    }
}
