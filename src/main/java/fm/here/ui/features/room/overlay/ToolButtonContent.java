/*
 * Draws the single icon button for the room tools. In the Default tool mode it shows ic_add and
 * calls RoomOverlayState.expandRoomTools; in any other mode it shows ic_close and calls
 * closeAllTools. Each branch opens its own group, so switching modes replaces the previous
 * button's remembered callback.
 */
package fm.here.ui.features.room.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import app.core.CloseAllToolsReference;
import app.core.PainterResources;
import app.core.DismissOverlayReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.core.IconButtonKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import kotlin.Unit;

public final class ToolButtonContent extends LambdaBase implements Function2 {
    public final RoomOverlayState.ToolMode $state;
    public final RoomOverlayState $overlay;

    public ToolButtonContent(RoomOverlayState.ToolMode toolMode, RoomOverlayState overlay) {
        super(2);
        this.$state = toolMode;
        this.$overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the masked bits equal 2 and the composer allows skipping, the same rule
        // as the chat button.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default is matched by equality with Default.INSTANCE; every other mode, whatever its
            // type, takes the close branch.
            boolean isDefault = Intrinsics.areEqual(this.$state, RoomOverlayState.ToolMode.Default.INSTANCE);
            Object empty = Composer.Companion.getEmpty();
            if (isDefault) {
                composer.startReplaceableGroup(-1601597508);
                // The painter lookup sits in its own nested group, keeping the resource's slots
                // apart from the callback's.
                composer.startReplaceableGroup(-586864734);
                Painter painter = PainterResources.painterResource(fm.here.android.R.drawable.ic_add, composer);
                composer.endReplaceableGroup();
                RoomOverlayState overlay = this.$overlay;
                composer.startReplaceableGroup(-1601597411);
                boolean changed = composer.changed(overlay);
                Object remembered = composer.rememberedValue();
                // The reference to expandRoomTools is stored as a DismissOverlayReference and
                // rebuilt only when overlay changes or the slot is empty, so IconButton keeps a
                // stable callback.
                if (changed || remembered == empty) {
                    DismissOverlayReference reference = new DismissOverlayReference(0, overlay, RoomOverlayState.class, "expandRoomTools", "expandRoomTools()V", 0);
                    composer.updateRememberedValue(reference);
                    remembered = reference;
                }
                FunctionReferenceImpl onClick = (FunctionReferenceImpl) remembered;
                composer.endReplaceableGroup();
                // Both branches use the same IconButton call; only the painter and the click
                // reference differ.
                IconButtonKt.IconButton(painter, null, (Function0) onClick, null, composer, 56, 8);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1601597347);
                composer.startReplaceableGroup(-1980884086);
                Painter painter = PainterResources.painterResource(fm.here.android.R.drawable.ic_close, composer);
                composer.endReplaceableGroup();
                RoomOverlayState overlay = this.$overlay;
                composer.startReplaceableGroup(-1601597248);
                boolean changed = composer.changed(overlay);
                Object remembered = composer.rememberedValue();
                // The close branch follows the same rule: a reference to overlay.closeAllTools is
                // remembered and rebuilt only when overlay changes.
                if (changed || remembered == empty) {
                    CloseAllToolsReference reference = new CloseAllToolsReference(0, overlay, RoomOverlayState.class, "closeAllTools", "closeAllTools()V", 0);
                    composer.updateRememberedValue(reference);
                    remembered = reference;
                }
                FunctionReferenceImpl onClick = (FunctionReferenceImpl) remembered;
                composer.endReplaceableGroup();
                IconButtonKt.IconButton(painter, null, (Function0) onClick, null, composer, 56, 8);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
