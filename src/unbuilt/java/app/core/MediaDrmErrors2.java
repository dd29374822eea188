/*
 * True only for MediaDrmResetException or a subclass; a null throwable gives false.
 */
package app.core;

import android.media.MediaDrmResetException;

public final class MediaDrmErrors2 {
    public static boolean isMediaDrmReset(Throwable throwable) {
        return throwable instanceof MediaDrmResetException;
    }
}
