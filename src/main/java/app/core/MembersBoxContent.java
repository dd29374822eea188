/*
 * Supplies the body of a BoxWithConstraints: it reads the box's maximum width and lays out either
 * InviteRow or InviteColumn. Each of those gets two no-argument callbacks that wrap the captured
 * RoomMembersState. The callbacks live in the composer's remembered slots, so recomposition reuses
 * them and builds new ones only when the member state reports a change or the slot is still empty.
 * Every start of a replaceable group is matched by an end in the same branch, which keeps the slot
 * table aligned when the chosen branch flips.
 */
package app.core;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import fm.here.ui.features.room.members.CloseSheetAction;
import fm.here.ui.features.room.members.DismissSheetAction;
import fm.here.ui.features.room.members.OpenSheetAction;
import fm.here.ui.features.room.members.RoomMembersState;
import fm.here.ui.features.room.members.ShowMembersAction;

public final class MembersBoxContent extends Lambda implements Function3 {
    /**
     * State shared by all four callbacks; composer.changed(member) decides whether the remembered
     * callbacks are rebuilt.
     */
    public final RoomMembersState member;

    /**
     * Arity 3 matches Function3, whose invoke receives the scope, the composer and the change mask
     * as untyped objects.
     */
    public MembersBoxContent(RoomMembersState member) {
        super(3);
        this.member = member;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope)p1;
        Composer composer = (Composer)p2;
        int changed = ((Number)p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When bits 0xe of the mask are 0, the composer is asked about the scope and 4 (changed)
        // or 2 (same) is ORed in. The body is skipped only if the masked result equals 18 and the
        // composer is skipping. Mask 16 with an unchanged scope gives 16 | 2 = 18 and skips, while
        // mask 0 gives 2 and runs.
        if ((((changed & 0xe) == 0 ? (composer.changed(scope) ? 4 : 2) | changed : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Narrow layouts get the row, wider ones the column.
            int compare = Float.compare(BoxContainer.maxWidth(scope), 400);
            Modifier.Companion modifier = Modifier.Companion;
            Object emptySlot = Composer.Companion.getEmpty();
            RoomMembersState member = this.member;
            // Float.compare sends exactly 400 to the column branch: a max width of 399.5 gives -1
            // and the row, while 400 gives 0 and the column.
            if (compare < 0) {
                // Each branch sits in its own outer group, so switching between row and column
                // replaces the other branch's remembered callbacks instead of reading them as its
                // own.
                composer.startReplaceableGroup(375443644);
                composer.startReplaceableGroup(375443708);
                boolean dirty1 = composer.changed(member);
                Object slot1 = composer.rememberedValue();
                // A slot equal to Composer.Companion.getEmpty() holds nothing yet, as on first
                // composition; in that case, or after member changes, a fresh OpenSheetAction is
                // stored.
                if (dirty1 || slot1 == emptySlot) {
                    slot1 = new OpenSheetAction(member);
                    composer.updateRememberedValue(slot1);
                }
                Function0 onOpen = (Function0)slot1;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(375443783);
                boolean dirty2 = composer.changed(member);
                Object slot2 = composer.rememberedValue();
                if (dirty2 || slot2 == emptySlot) {
                    slot2 = new CloseSheetAction(member);
                    composer.updateRememberedValue(slot2);
                }
                Function0 onClose = (Function0)slot2;
                composer.endReplaceableGroup();
                InviteSectionsKt.InviteRow(onOpen, onClose, androidx.compose.foundation.layout.g.h(modifier, 24, 0.0F, 2), composer, 384, 0);
                composer.endReplaceableGroup();
            } else {
                // The wide branch mirrors the narrow one with DismissSheetAction and
                // ShowMembersAction, each in its own inner group so their remembered slots never
                // swap.
                composer.startReplaceableGroup(375443920);
                composer.startReplaceableGroup(375443983);
                boolean dirty1 = composer.changed(member);
                Object slot1 = composer.rememberedValue();
                if (dirty1 || slot1 == emptySlot) {
                    slot1 = new DismissSheetAction(member);
                    composer.updateRememberedValue(slot1);
                }
                Function0 onDismiss = (Function0)slot1;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(375444058);
                boolean dirty2 = composer.changed(member);
                Object slot2 = composer.rememberedValue();
                if (dirty2 || slot2 == emptySlot) {
                    slot2 = new ShowMembersAction(member);
                    composer.updateRememberedValue(slot2);
                }
                Function0 onShow = (Function0)slot2;
                composer.endReplaceableGroup();
                InviteSectionsKt.InviteColumn(onDismiss, onShow, androidx.compose.foundation.layout.g.h(modifier, 24, 0.0F, 2), composer, 384, 0);
                composer.endReplaceableGroup();
            }
        }

        // Unit is returned because the lambda stands for a Kotlin function with no result.
        return Unit.INSTANCE;
    }
}
