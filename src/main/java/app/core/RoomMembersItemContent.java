/*
 * Renders one row of the room members list from the item scope, row index, composer and change
 * flags. It takes the member id at that index and reads that member's profile, friend request
 * status and call state from the shared RoomMembersState. It then draws a MemberCard that fills
 * the parent width, and skips the row when nothing changed.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;

import fm.here.ui.features.room.members.MembersComposablesKt;
import fm.here.ui.features.room.members.RoomMembersSheet;
import fm.here.ui.features.room.members.RoomMembersState;

import java.util.List;

public final class RoomMembersItemContent extends Lambda implements Function4 {
    public final List $items;
    public final RoomMembersState $membersState;

    public RoomMembersItemContent(ImmutableList immutableList, RoomMembersState roomMembersState) {
        super(4);
        this.$items = immutableList;
        this.$membersState = roomMembersState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope rowScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 14 hold the item scope's change state, 4 for changed and 2 for unchanged; bits 112
        // do the same for the index with 32 and 16. Each is filled in only when the caller left it
        // zero.
        if ((intValue2 & 14) == 0) {
            if (composer.changed(rowScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue2 |= i;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // For example, flags 2 | 16 | 128 = 146 mean every checked argument is unchanged, so while
        // the composer is skipping the previous output is kept.
        if ((intValue2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = ((UserId) this.$items.get(intValue)).value;
            int i2 = intValue2 & 14;
            androidx.compose.ui.Modifier applyWeight = rowScope.fillParentMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            RoomMembersState roomMembersState = this.$membersState;
            DisplayUser roomSession = roomMembersState.users.get(new UserId(str));
            SentRequestStatus requestStatus = roomMembersState.friendRequests.get(new UserId(str));
            RoomMembersSheet.CallState callState;
            // A member is callable only once the friend request has reached Friends; a friend with
            // no call state entry defaults to Callable.
            if (roomMembersState.friendRequests.get(new UserId(str)) != SentRequestStatus.Friends) {
                callState = RoomMembersSheet.CallState.NotCallable;
            } else {
                callState = roomMembersState.callStates.get(new UserId(str));
                if (callState == null) {
                    callState = RoomMembersSheet.CallState.Callable;
                }
            }
            int i3 = i2 >> 3;
            MembersComposablesKt.MemberCard(str, roomSession, callState, requestStatus, roomMembersState.send, applyWeight, composer, i3 & 14, 0);
        }
        return Unit.INSTANCE;
    }
}
