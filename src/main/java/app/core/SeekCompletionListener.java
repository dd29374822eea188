/*
 * Resumes a MediaPlayer once a seek finishes, but only when the owning VideoPlayer's state flow
 * currently holds the playing state. In any other state the player stays as the seek left it.
 */
package app.core;

import android.media.MediaPlayer;

public final class SeekCompletionListener implements MediaPlayer.OnSeekCompleteListener {
    public final VideoPlayer owner;
    public final MediaPlayer player;

    public SeekCompletionListener(final VideoPlayer owner,
                           final MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        if (qi6.a(this.owner.stateFlow.getValue(), PlaybackInfo.State.playing)) {
            MediaPlayer mediaPlayer1 = this.player;
            mediaPlayer1.start();
        }
    }
}
