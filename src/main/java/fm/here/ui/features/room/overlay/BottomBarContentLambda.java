/*
 * Stores every argument of one RoomBottomBarKt.BottomBarContent call so the call can be replayed
 * later with a fresh Composer. invoke reads the second argument only as a number and forwards the
 * stored values along with the Composer it is given.
 */
package fm.here.ui.features.room.overlay;

import app.core.CanvasAction;
import app.core.ComposeUtils;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core.LambdaBase;
import kotlin.Unit;

public final class BottomBarContentLambda extends LambdaBase implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final PaddingValues $bottomBarPadding;
    public final Modifier $modifier;
    public final RoomOverlayState $overlay;
    public final Function1<CanvasAction, Unit> $onSend;
    public final RoomOverlayState.ToolMode $state;

    public BottomBarContentLambda(RoomOverlayState.ToolMode toolMode, RoomOverlayState overlay, Function1<? super CanvasAction, Unit> function1, PaddingValues padding, Modifier modifier, int i, int i2) {
        super(2);
        this.$state = toolMode;
        this.$overlay = overlay;
        this.$onSend = (Function1<CanvasAction, Unit>) function1;
        this.$bottomBarPadding = padding;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the saved changed flags before ComposeUtils.updateChangedFlags, the
        // same step RoomOverlay's Restart takes. $$default passes through unchanged, so parameters
        // that were defaulted are treated the same way on replay.
        RoomBottomBarKt.BottomBarContent(this.$state, this.$overlay, this.$onSend, this.$bottomBarPadding, this.$modifier, (Composer) obj, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
