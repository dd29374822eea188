package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The call panel's room picker slot while friends are selected (written from LobbyFriendsPanel, its one caller): the first
 * commit's RoomsScreenKt.RoomsScreen over the friend picker's RoomMembersState.
 */
public final class PickerContent extends Lambda implements Function3 {
    public final PaddingValues contentPadding;
    public final MutableState<RoomInviteState> pickerState;

    public PickerContent(PaddingValues contentPadding, MutableState<RoomInviteState> pickerState) {
        super(3);
        this.contentPadding = contentPadding;
        this.pickerState = pickerState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RoomsScreenKt.RoomsScreen(this.pickerState.getValue().roomPickerState, null, this.contentPadding, (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
