package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The call/invite panel of a friend's profile (obfuscated name wq9; written from its caller ProfileContentComposable,
 * which shows it while the state's callPanelShown): the first commit's RoomsScreenKt.RoomsScreen over the friend
 * picker's RoomMembersState (as the lobby's PickerContent draws it); a room picked invites the friend.
 */
public final class wq9 extends Lambda implements Function3 {
    public final ProfileScreenState profile;
    public final PaddingValues contentPadding;

    public wq9(ProfileScreenState profile, PaddingValues contentPadding) {
        super(3);
        this.profile = profile;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (profile.friendPicker != null) {
            RoomsScreenKt.RoomsScreen(profile.friendPicker, null, contentPadding, composer, 0, 2);
        } else if ((((Number) obj2).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
