/*
 * Returns the sync frame nearest time zero of the retriever's source, decoded with the given
 * bitmap params.
 */
package app.core;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public final class VideoFrameExtractor {

    public static Bitmap getFrame(MediaMetadataRetriever retriever, MediaMetadataRetriever.BitmapParams params) {
        return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, params);
    }
}
