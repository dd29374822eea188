/*
 * Seeks a MediaPlayer to the frame closest to a millisecond position.
 */
package app.core;

import android.media.MediaPlayer;

public final class MediaPlayerSeeker
{
    public static void seekTo(MediaPlayer mp, final long targetMs) {
        mp.seekTo(targetMs, MediaPlayer.SEEK_CLOSEST);
    }
}
