/*
 * Turns a MediaPlayer error callback into a readable Throwable, logs it together with the player's
 * uri under the MediaPlayer tag, and publishes it as PlaybackInfo.Error on the owning
 * VideoPlayer's stateFlow.
 */
package app.core;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayer owner;

    public MediaPlayerErrorListener(VideoPlayer videoPlayer) {
        this.owner = videoPlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        VideoPlayer videoPlayer = this.owner;
        Intrinsics.checkNotNullParameter(videoPlayer, "this$0");
        // The what codes 1 and 100 get their MediaPlayer names, and anything else becomes UNKNOWN.
        // The extra codes -1010, -1007, -1004 and -110 map to UNSUPPORTED, MALFORMED, IO and
        // TIMED_OUT, and any other code maps to MEDIA_ERROR_SYSTEM. Example: what 100 with extra
        // -1004 gives MEDIA_ERROR_SERVER_DIED and MEDIA_ERROR_IO.
        String errorName = what != 1 ? what != 100 ? "UNKNOWN" : "MEDIA_ERROR_SERVER_DIED" : "MEDIA_ERROR_UNKNOWN";
        String errorExtra = extra != -1010 ? extra != -1007 ? extra != -1004 ? extra != -110 ? "MEDIA_ERROR_SYSTEM" : "MEDIA_ERROR_TIMED_OUT" : "MEDIA_ERROR_IO" : "MEDIA_ERROR_MALFORMED" : "MEDIA_ERROR_UNSUPPORTED";
        Throwable t = new Throwable(StringFormat.join(errorName, ": ", errorExtra));
        Logger2.Tree tree = Logger2.logger;
        tree.tag("MediaPlayer");
        tree.error("Error while playing: " + videoPlayer.uri);
        tree.tag("MediaPlayer");
        tree.error(t);
        PlaybackInfo.Error error = new PlaybackInfo.Error(t);
        videoPlayer.stateFlow.setValue(error);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
