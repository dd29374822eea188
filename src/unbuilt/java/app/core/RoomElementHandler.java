/*
 * A function reference bound to a MediaPlayerState receiver that reports a selected video to that
 * player's state listener.
 */
package app.core;

public final class RoomElementHandler extends FunctionReferenceBase implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        YouTubeVideoItem2 youTubeVideoItem2 = (YouTubeVideoItem2) obj;
        Intrinsics.checkNotNullParameter(youTubeVideoItem2, "p0");
        MediaPlayerState state = (MediaPlayerState) this.receiver;
        state.getClass();
        // The room element id comes from the receiver's playerInfo and must be non-null.
        String roomElementId = state.playerInfo.elementId;
        Intrinsics.checkNotNullParameter(roomElementId, "roomElementId");
        // The event is dispatched before isEnded is reset to false, so a listener that reads
        // isEnded during the callback still sees the old value.
        RoomVideoEvent event = new RoomVideoEvent(roomElementId, youTubeVideoItem2.videoId, youTubeVideoItem2.videoTitle);
        state.onStateChanged.invoke(event);
        state.isEnded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public RoomElementHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
