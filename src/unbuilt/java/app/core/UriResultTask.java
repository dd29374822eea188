/*
 * Toggles a video element: if it is playing, it is paused; otherwise its URI, when not null,
 * becomes the player's source. Both paths return Done.INSTANCE.
 */
package app.core;

import android.net.Uri;

public final class UriResultTask extends FunctionReferenceBase implements ResultSupplier {
    public UriResultTask(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object compute() {
        // The bound receiver must be a VideoElementState.
        VideoElementState videoElementState = (VideoElementState) this.receiver;
        if (videoElementState.isPlaybackActive()) {
            videoElementState.mediaPlayer.pause2();
            return Done.INSTANCE;
        }
        Uri uri = videoElementState.getUri();
        if (uri != null) {
            videoElementState.mediaPlayer.setSource(uri);
        }
        return Done.INSTANCE;
    }
}
