/*
 * Static pass-throughs that set a locus id on a ShortcutInfo.Builder and mandatory system gesture
 * insets on a WindowInsets.Builder, so callers reach both platform builder methods through one
 * class.
 */
package app.core;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.WindowInsets;

public final class BuilderHelper {

    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets systemGestureInsets) {
        builder.setMandatorySystemGestureInsets(systemGestureInsets);
    }
}
