/*
 * Chooses the bottom bar content for the current tool mode and emits it inside
 * RoomBottomBarLayout's scope. Default shows RoomToolPanel, HeadHands shows GestureButtons with
 * the selected hand gesture, Reactions shows ListButtons, ElementTools shows FlipButtons and
 * DrawTools shows DrawColorPalette; any other mode emits an empty group. Every branch passes the
 * scope bits (flags & 14) on. Callbacks built here are remembered, so they are replaced only when
 * their inputs change.
 */
package fm.here.ui.features.room.overlay;

import app.core.BottomBarLayoutScope;
import app.core.CanvasAction;
import androidx.compose.runtime.Composer;
import app.core.ChatOverlay;
import app.core.ColorPaletteKt;
import app.core.ColorValue;
import app.core.RoomDataEvent;
import app.core.DeferredConfigure;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.HeadHandsToggle;
import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import app.core.RoomOverlayForwarder;
import app.core.TripleFunction;
import kotlin.Unit;

public final class RoomBottomBarContent extends LambdaBase implements TripleFunction {
    public final RoomOverlayState.ToolMode $state;
    public final RoomOverlayState $overlay;
    public final Function1<CanvasAction, Unit> $onSend;

    public RoomBottomBarContent(RoomOverlayState.ToolMode toolMode, RoomOverlayState overlay, Function1<? super CanvasAction, Unit> function1) {
        super(3);
        this.$state = toolMode;
        this.$overlay = overlay;
        this.$onSend = (Function1<CanvasAction, Unit>) function1;
    }

    private void apply(BottomBarLayoutScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "$this$RoomBottomBarLayout");
        int flags = i;
        // When the caller left the scope bits empty, they are filled from composer.changed: 4 if
        // the scope changed, 2 if it did not.
        if ((flags & 14) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal 18. For example, flags 2 | 16 = 18 can skip,
        // while a changed scope (4 | 16 = 20) recomposes.
        if ((flags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoomOverlayState.ToolMode state = this.$state;
            boolean isDefault = state instanceof RoomOverlayState.ToolMode.Default;
            RoomOverlayState overlay = this.$overlay;
            Function1<CanvasAction, Unit> onSend = this.$onSend;
            if (isDefault) {
                // Each branch opens its own replaceable group with a distinct key, so switching
                // modes replaces the previous branch's slots instead of reusing them.
                composer.startReplaceableGroup(-1601596669);
                RoomBottomBarKt.RoomToolPanel(scope, overlay, onSend, composer, flags & 14);
                composer.endReplaceableGroup();
            } else {
                boolean isHeadHands = state instanceof RoomOverlayState.ToolMode.HeadHands;
                Object empty = Composer.Companion.getEmpty();
                ChatOverlay.DrawColor drawSelection = null;
                if (isHeadHands) {
                    composer.startReplaceableGroup(-1601596533);
                    // The tool state is read as a hand action; any other value yields a null
                    // gesture, and that null is what GestureButtons receives.
                    Object selection = overlay.getTools().getState();
                    ChatOverlay.HeadHandAction gestureSelection;
                    if (selection instanceof ChatOverlay.HeadHandAction) {
                        gestureSelection = (ChatOverlay.HeadHandAction) selection;
                    } else {
                        gestureSelection = null;
                    }
                    RoomDataEvent.Gesture.Hand gesture = gestureSelection != null ? gestureSelection.type : null;
                    composer.startReplaceableGroup(-1601596364);
                    // The toggle callback wraps overlay and is rebuilt only when overlay changes
                    // or nothing is remembered yet.
                    boolean overlayChanged = composer.changed(overlay);
                    Object remembered = composer.rememberedValue();
                    if (overlayChanged || remembered == empty) {
                        remembered = new HeadHandsToggle(overlay);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onToggle = (Function1) remembered;
                    composer.endReplaceableGroup();
                    RoomBottomBarKt.GestureButtons(scope, overlay, gesture, onToggle, composer, flags & 14);
                    composer.endReplaceableGroup();
                } else if (state instanceof RoomOverlayState.ToolMode.Reactions) {
                    composer.startReplaceableGroup(-1601596244);
                    // Reactions passes overlay's viewport and history together with the outer
                    // onSend callback.
                    RoomBottomBarKt.ListButtons(scope, overlay.getViewport(), overlay.history, this.$onSend, composer, flags & 14);
                    composer.endReplaceableGroup();
                } else if (state instanceof RoomOverlayState.ToolMode.ElementTools) {
                    composer.startReplaceableGroup(-1601596005);
                    RoomOverlayState.ToolMode.ElementTools elementTools = (RoomOverlayState.ToolMode.ElementTools) state;
                    String roomElementId = elementTools.getRoomElementId();
                    // Deletion is enabled only when the element allows it and overlay.ready is
                    // true. Both values are re-read on every composition.
                    RoomBottomBarKt.FlipButtons(scope, elementTools.getCanElementBeDeleted() && overlay.ready, roomElementId, this.$onSend, composer, flags & 14);
                    composer.endReplaceableGroup();
                } else if (state instanceof RoomOverlayState.ToolMode.DrawTools) {
                    composer.startReplaceableGroup(-1601595801);
                    Object selection = overlay.getTools().getState();
                    // When the tool state is not a DrawColor, the palette receives
                    // ColorValue.TRANSPARENT as its current color.
                    if (selection instanceof ChatOverlay.DrawColor) {
                        drawSelection = (ChatOverlay.DrawColor) selection;
                    }
                    long color;
                    if (drawSelection != null) {
                        color = drawSelection.color;
                    } else {
                        color = ColorValue.TRANSPARENT;
                    }
                    composer.startReplaceableGroup(-1601595601);
                    boolean overlayChanged = composer.changed(overlay);
                    Object remembered = composer.rememberedValue();
                    // The color-pick callback is a RoomOverlayForwarder around overlay and is kept
                    // until overlay changes.
                    if (overlayChanged || remembered == empty) {
                        remembered = new RoomOverlayForwarder(overlay);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onColorPicked = (Function1) remembered;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-1601595516);
                    // The confirm callback captures both the color and onSend, so a change to
                    // either one rebuilds it. Both changed calls run because the non-short-circuit
                    // | evaluates both sides.
                    boolean sendChanged = composer.changed(onSend) | composer.changed(color);
                    Object rememberedSend = composer.rememberedValue();
                    if (sendChanged || rememberedSend == empty) {
                        rememberedSend = new DeferredConfigure(color, onSend);
                        composer.updateRememberedValue(rememberedSend);
                    }
                    Function0 onConfirm = (Function0) rememberedSend;
                    composer.endReplaceableGroup();
                    ColorPaletteKt.DrawColorPalette(scope, color, onColorPicked, onConfirm, overlay.getPalette(), composer, flags & 14);
                    composer.endReplaceableGroup();
                } else {
                    // Unknown modes still open and close an empty group, which keeps the group
                    // structure consistent across branches.
                    composer.startReplaceableGroup(-1601595376);
                    composer.endReplaceableGroup();
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        apply((BottomBarLayoutScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
