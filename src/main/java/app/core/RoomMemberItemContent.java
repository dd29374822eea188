package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Modifier;

import fm.here.ui.features.room.members.MembersComposablesKt;
import fm.here.ui.features.room.members.RoomMembersState;
import fm.here.ui.features.room.members.RoomMembersSheet.CallState;

import java.util.List;

/**
 * Lazy-list item content that renders one MemberCard for the member at the given index.
 */
public final class RoomMemberItemContent extends Lambda implements Function4 {
    public final List members;
    public final RoomMembersState state;

    public RoomMemberItemContent(ImmutableList immutableList, RoomMembersState roomMembersState) {
        super(4);
        this.members = immutableList;
        this.state = roomMembersState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Change bits the caller left unset are filled in by asking the composer whether itemScope
        // and index changed.
        if ((changed & 14) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when nothing relevant changed and the composer allows skipping; otherwise the
        // item is recomposed.
        if ((changed & 731) != 146 || !composer.getSkipping()) {
            // index must be a valid position in members.
            UserId userId = (UserId) this.members.get(index);
            String str = userId.value;
            Modifier modifier = itemScope.fillParentMaxWidth(Modifier.Companion, 1.0f);
            RoomMembersState roomMembersState = this.state;
            DisplayUser roomSession = roomMembersState.users.get(new UserId(str));
            UserId userId2 = new UserId(str);
            SentRequestStatus friendRequest = roomMembersState.friendRequests.get(userId2);
            // Members in this list are always shown as not callable.
            MembersComposablesKt.MemberCard(str, roomSession, CallState.NotCallable, friendRequest, roomMembersState.send, modifier, composer, ((changed & 14) >> 3) & 14 | 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
