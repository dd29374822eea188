package app.core;

import android.media.MediaDrm;

public final class MediaDrmErrors {

    public static boolean isMediaDrmStateException(Throwable ex) {
        return ex instanceof MediaDrm.MediaDrmStateException;
    }

    /**
     * Returns the error code parsed from the exception's diagnostic info.
     */
    public static int getDiagnosticInfoCode(Throwable ex) {
        // Throws ClassCastException unless isMediaDrmStateException returned true for ex.
        MediaDrm.MediaDrmStateException mdEx = (MediaDrm.MediaDrmStateException) ex;
        return hyd.m(hyd.n(mdEx.getDiagnosticInfo()));
    }
}
