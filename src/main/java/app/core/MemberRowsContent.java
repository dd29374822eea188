/*
 * Draws one row of a lazy list of room members. Given the row scope, an index, the composer and
 * change flags, it reads the entry at that index from items and looks up the member's display user
 * in the room state's waitlist users. It passes that user, the entry's value and three callbacks
 * to MemberRowWithActions. Each callback is stored in the composer's remembered slots and is
 * rebuilt only when the room state or the member id changes, so recomposing with the same inputs
 * reuses the same lambda objects.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;

import java.util.List;
import java.util.Map;

import fm.here.ui.features.room.members.MemberClickAction;
import fm.here.ui.features.room.members.MembersComposablesKt;
import fm.here.ui.features.room.members.RoomMembersState;

public final class MemberRowsContent extends Lambda implements Function4 {
    /**
     * Each element is read as a Map.Entry with a UserId key and a WaitlistEntry value; an index
     * past the list size makes List.get throw IndexOutOfBoundsException.
     */
    public final List items;
    public final RoomMembersState room;

    public MemberRowsContent(ImmutableList items, RoomMembersState room) {
        super(4);
        this.items = items;
        this.room = room;
    }

    @Override
    public final Object invoke(Object rowScope, Object p, Object composer, Object c) {
        int i;
        androidx.compose.foundation.lazy.LazyItemScope rowScope2 = (androidx.compose.foundation.lazy.LazyItemScope) rowScope;
        int intValue = ((Number) p).intValue();
        Composer composer2 = (Composer) composer;
        int changedFlags = ((Number) c).intValue();
        // Bits 14 carry the caller's change state for the row scope; when they are zero, the
        // composer is asked directly and 4 (changed) or 2 (unchanged) is merged in.
        if ((changedFlags & 14) == 0) {
            i = (composer2.changed(rowScope2) ? 4 : 2) | changedFlags;
        } else {
            i = changedFlags;
        }
        // The index uses the same scheme in bits 112, with 32 for changed and 16 for unchanged.
        if ((changedFlags & 112) == 0) {
            i |= composer2.changed(intValue) ? 32 : 16;
        }
        // Work is skipped only when the masked flags equal 146 and the composer allows skipping.
        // For example, an unchanged scope (2) and an unchanged index (16) together with bit 128
        // from the caller give 146; any other combination composes the row.
        if ((i & 731) != 146 || !composer2.getSkipping()) {
            Map.Entry entry = (Map.Entry) this.items.get(intValue);
            String memberId = ((UserId) entry.getKey()).value;
            WaitlistEntry callState = (WaitlistEntry) entry.getValue();
            androidx.compose.ui.Modifier modifier = rowScope2.fillParentMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            final RoomMembersState model = room;
            DisplayUser session = model.waitlistState.users.get(new UserId(memberId));
            // Each callback sits in its own replaceable group with a fixed key. The three groups
            // must keep this order and these keys so that remembered values line up across
            // recompositions.
            composer2.startReplaceableGroup(-720715770);
            boolean changed = composer2.changed(model) | composer2.changed(memberId);
            Object remembered = composer2.rememberedValue();
            // The callback is rebuilt when either input changed, or on first composition while the
            // slot still holds the empty marker.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                Function0 onClick = new MemberClickAction(model, memberId);
                composer2.updateRememberedValue(onClick);
                remembered = onClick;
            }
            Function0 onClickAction = (Function0) remembered;
            composer2.endReplaceableGroup();
            final RoomMembersState model2 = room;
            composer2.startReplaceableGroup(-720715667);
            boolean changed2 = composer2.changed(model2) | composer2.changed(memberId);
            Object remembered2 = composer2.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                Function0 onRemove = new RoomMemberRemoval(model2, memberId);
                composer2.updateRememberedValue(onRemove);
                remembered2 = onRemove;
            }
            Function0 onRemoveAction = (Function0) remembered2;
            composer2.endReplaceableGroup();
            final RoomMembersState model3 = room;
            composer2.startReplaceableGroup(-720715594);
            boolean changed3 = composer2.changed(model3) | composer2.changed(memberId);
            Object remembered3 = composer2.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                Function0 onUser = new MemberUserAction(model3, memberId);
                composer2.updateRememberedValue(onUser);
                remembered3 = onUser;
            }
            Function0 onUserAction = (Function0) remembered3;
            composer2.endReplaceableGroup();
            // The trailing zero flags give the callee no precomputed change information, so it
            // checks its arguments itself.
            MembersComposablesKt.MemberRowWithActions(session, onClickAction, callState, onRemoveAction, onUserAction, modifier, composer2, 0, 0);
        } else {
            // Skipping leaves the previously composed row as it was.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
