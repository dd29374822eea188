/*
 * Immutable UI state for a room-settings screen: whether saving is allowed or already running, the
 * room's background image and colour, the editable name field, and the callback that sends
 * RoomSettingsEvent values. Equality and hashing cover all six fields, including the send
 * function. Two states with different callbacks therefore compare unequal even when everything
 * shown on screen matches.
 */
package app.core;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomState implements SearchState {
    public final boolean canSave;
    public final boolean isSaving;
    public final ImageRequestModel roomBackground;
    public final long roomBackgroundColor;
    public final TextFieldValue roomName;
    public final Function1<RoomSettingsEvent, Unit> send;

    static {
        new ChatRoomState(false, false, null, ColorValue.UNSPECIFIED, TextFieldValues.create(null, 0L, 7), NoOpSendAction.INSTANCE);
    }

    /**
     * roomName and send must be non-null; the background image may be null.
     */
    public ChatRoomState(boolean canSave, boolean isSaving, ImageRequestModel imageRequestModel, long roomBackgroundColor, TextFieldValue roomName, Function1 send) {
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        Intrinsics.checkNotNullParameter(send, "send");
        this.canSave = canSave;
        this.isSaving = isSaving;
        this.roomBackground = imageRequestModel;
        this.roomBackgroundColor = roomBackgroundColor;
        this.roomName = roomName;
        this.send = send;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatRoomState)) {
            return false;
        }
        ChatRoomState chatRoomState = (ChatRoomState) other;
        if (this.canSave != chatRoomState.canSave || this.isSaving != chatRoomState.isSaving || !Intrinsics.areEqual(this.roomBackground, chatRoomState.roomBackground)) {
            return false;
        }
        // Colour is compared as a raw long through LongHelper.areEqual; the remaining fields use
        // Intrinsics.areEqual, which treats two nulls as equal.
        return LongHelper.areEqual(this.roomBackgroundColor, chatRoomState.roomBackgroundColor) && Intrinsics.areEqual(this.roomName, chatRoomState.roomName) && Intrinsics.areEqual(this.send, chatRoomState.send);
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false and are folded with the factor 31; for
        // canSave=true and isSaving=false this gives (1231*31+1237)*31 = 1221338 before the image
        // hash is added.
        int result = ((this.canSave ? 1231 : 1237) * 31 + (this.isSaving ? 1231 : 1237)) * 31;
        ImageRequestModel imageRequestModel = this.roomBackground;
        // A null background image contributes 0.
        result = (result + (imageRequestModel == null ? 0 : imageRequestModel.hashCode())) * 31;
        // The colour is a long, so ComposerUtil.hashWith folds it into the running result with the
        // same factor 31.
        int withColor = ComposerUtil.hashWith(this.roomBackgroundColor, result, 31);
        result = (this.roomName.hashCode() + withColor) * 31;
        return this.send.hashCode() + result;
    }

    @Override
    public final String toString() {
        boolean z = this.canSave;
        boolean z2 = this.isSaving;
        ImageRequestModel imageRequestModel = this.roomBackground;
        // The colour is printed through ColorValue.describe rather than as a raw number, and the
        // label reads State.
        return "State(canSave=" + z + ", isSaving=" + z2 + ", roomBackground=" + imageRequestModel + ", roomBackgroundColor=" + ColorValue.describe(this.roomBackgroundColor) + ", roomName=" + this.roomName + ", send=" + this.send + ")";
    }

    public ChatRoomState() {
        throw null;
    }
}
