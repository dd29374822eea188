/*
 * Immutable snapshot of a video room's UI state, kept as twelve fields. They are a user id, a
 * connection flag, camera and microphone permission-dialog flags, and the video and mic button
 * states. The rest are per-user connection quality and audio levels, the users with open camera
 * streams, an optional screen-share board item, per-stream volumes, and the send callback for
 * CallAction events. equals, hashCode and toString all cover the twelve fields, send included. Two
 * snapshots with equal data but different callback objects are therefore unequal, unless the
 * callback defines its own equality.
 */
package app.core;

import fm.here.ui.features.room.overlay.MicToggleState;
import fm.here.ui.features.room.overlay.VideoState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableMap;

public final class VideoRoomState implements SearchState {
    public final MicToggleState audioButtonState;
    public final ImmutableMap<UserId, Float> audioLevels;
    public final ImmutableMap<MediaStream.AudioStream.Adjustable, Float> audioVolumes;
    public final boolean isConnected;
    public final ImmutableMap<UserId, ConnectionQuality> networkStates;
    public final kotlinx.collections.immutable.PersistentList<UserId> openCameraStreams;
    /**
     * This is the only nullable field: the constructor does not check it, and hashCode maps null
     * to 0.
     */
    public final BoardItem.ScreenShareBoardItem ownScreenshareElement;
    /**
     * Callback taking a CallAction; it takes part in equals and hashCode like any data field.
     */
    public final Function1<CallAction, Unit> send;
    public final boolean showCameraPermissionDialog;
    public final boolean showMicPermissionDialog;
    public final VideoState videoButtonState;
    public final String userId;

    /**
     * Every argument except the screen-share item must be non-null, or the matching check throws,
     * naming that parameter.
     */
    public VideoRoomState(String str, boolean z, boolean z2, boolean z3, VideoState videoState, MicToggleState micToggleState, ImmutableMap<UserId, ConnectionQuality> immutableMap, kotlinx.collections.immutable.PersistentList<UserId> builderList, BoardItem.ScreenShareBoardItem screenShareBoardItem, ImmutableMap<UserId, Float> immutableMap2, ImmutableMap<MediaStream.AudioStream.Adjustable, Float> immutableMap3, Function1<CallAction, Unit> function1) {
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(videoState, "videoButtonState");
        Intrinsics.checkNotNullParameter(micToggleState, "audioButtonState");
        Intrinsics.checkNotNullParameter(immutableMap, "networkStates");
        Intrinsics.checkNotNullParameter(builderList, "openCameraStreams");
        Intrinsics.checkNotNullParameter(immutableMap2, "audioLevels");
        Intrinsics.checkNotNullParameter(immutableMap3, "audioVolumes");
        Intrinsics.checkNotNullParameter(function1, "send");
        this.userId = str;
        this.isConnected = z;
        this.showCameraPermissionDialog = z2;
        this.showMicPermissionDialog = z3;
        this.videoButtonState = videoState;
        this.audioButtonState = micToggleState;
        this.networkStates = immutableMap;
        this.openCameraStreams = builderList;
        this.ownScreenshareElement = screenShareBoardItem;
        this.audioLevels = immutableMap2;
        this.audioVolumes = immutableMap3;
        this.send = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRoomState)) {
            return false;
        }
        VideoRoomState videoRoomState = (VideoRoomState) obj;
        if (!Intrinsics.areEqual(this.userId, videoRoomState.userId) || this.isConnected != videoRoomState.isConnected || this.showCameraPermissionDialog != videoRoomState.showCameraPermissionDialog || this.showMicPermissionDialog != videoRoomState.showMicPermissionDialog || !Intrinsics.areEqual(this.videoButtonState, videoRoomState.videoButtonState) || !Intrinsics.areEqual(this.audioButtonState, videoRoomState.audioButtonState) || !Intrinsics.areEqual(this.networkStates, videoRoomState.networkStates) || !Intrinsics.areEqual(this.openCameraStreams, videoRoomState.openCameraStreams) || !Intrinsics.areEqual(this.ownScreenshareElement, videoRoomState.ownScreenshareElement) || !Intrinsics.areEqual(this.audioLevels, videoRoomState.audioLevels) || !Intrinsics.areEqual(this.audioVolumes, videoRoomState.audioVolumes) || !Intrinsics.areEqual(this.send, videoRoomState.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31; each boolean adds 1231 for true and 1237 for false,
        // as Boolean.hashCode does. For example, a userId hashing to 1 with all three flags true
        // gives 1252174 before the final multiply by 31. Large values wrap around silently, which
        // only changes the hash.
        int i = (((this.userId.hashCode() * 31 + (this.isConnected ? 1231 : 1237)) * 31 + (this.showCameraPermissionDialog ? 1231 : 1237)) * 31 + (this.showMicPermissionDialog ? 1231 : 1237)) * 31;
        int i1 = (this.videoButtonState.hashCode() + i) * 31;
        int i2 = (this.audioButtonState.hashCode() + i1) * 31;
        int i3 = (this.networkStates.hashCode() + i2) * 31;
        int i4 = (this.openCameraStreams.hashCode() + i3) * 31;
        BoardItem.ScreenShareBoardItem screenShareBoardItem = this.ownScreenshareElement;
        // A null screen-share item adds 0, so hashing never dereferences it.
        int i5 = (i4 + (screenShareBoardItem == null ? 0 : screenShareBoardItem.hashCode())) * 31;
        int i6 = (this.audioLevels.hashCode() + i5) * 31;
        int i7 = (this.audioVolumes.hashCode() + i6) * 31;
        return this.send.hashCode() + i7;
    }

    @Override
    public final String toString() {
        // The text form begins with "State(" rather than the class name, so log output shows that
        // prefix.
        StringBuilder sb = new StringBuilder("State(userId=").append(this.userId).append(", isConnected=");
        sb.append(this.isConnected);
        sb.append(", showCameraPermissionDialog=");
        sb.append(this.showCameraPermissionDialog);
        sb.append(", showMicPermissionDialog=");
        sb.append(this.showMicPermissionDialog);
        sb.append(", videoButtonState=");
        sb.append(this.videoButtonState);
        sb.append(", audioButtonState=");
        sb.append(this.audioButtonState);
        sb.append(", networkStates=");
        sb.append(this.networkStates);
        sb.append(", openCameraStreams=");
        sb.append(this.openCameraStreams);
        sb.append(", ownScreenshareElement=");
        sb.append(this.ownScreenshareElement);
        sb.append(", audioLevels=");
        sb.append(this.audioLevels);
        sb.append(", audioVolumes=");
        sb.append(this.audioVolumes);
        sb.append(", send=");
        // The last field and the closing parenthesis are handed to StringBuilderHelper.finish,
        // whose result is the returned string.
        return StringBuilderHelper.finish(sb, this.send, ")");
    }

    public VideoRoomState() {
        throw null;
    }
}
