/*
 * Groups small helpers behind several callback interfaces. Static helpers read a config string by
 * ConfigStore.KEY, compare a time against a TimeSource, and join four strings. As instances, it
 * advances a database cursor, delegates component registration to DatabaseRegistrar, ignores
 * mapped results, and reports the app's minimum SDK level.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;

import com.google.firebase.database.DatabaseRegistrar;

public final class SdkCompatHelper implements ComponentRegistrar2, EventCallbacks.ReadCallback, ListenerCallbacks.QueryCallback, MapperCallbacks.ResultMapper {

    /**
     * The int argument is ignored; both constructors give the same empty object.
     */
    public SdkCompatHelper(int i) {
    }

    public static String readString(ConfigStore config, String str2) {
        return config.retrieve(ConfigStore.KEY, str2);
    }

    public static String readConfigString(androidx.camera.core.impl.x config) {
        return (String) config.c(ConfigStore.KEY);
    }

    public static boolean isAtOrAfter(TimeSource source, long j) {
        // Returns true when j is at or after the source's time, e.g. a source time of 100 gives
        // true for 100 and false for 99.
        return j >= source.getTime();
    }

    public static String concatStrings(String str, String str2, String str3, String str4) {
        // A null first string throws in the StringBuilder constructor, while a null in any later
        // position is appended as the text "null".
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    @Override // app.core.MapperCallbacks.ResultMapper
    public void handleResult(Object obj, EventFlags flags) {
        // The result is only cast, so a value of another type throws ClassCastException and
        // anything else is ignored.
        ResultValue value = (ResultValue) obj;
    }

    @Override // app.core.EventCallbacks.ReadCallback
    public Object apply(Object obj) {
        // moveToNext returns false once past the last row, so repeated calls walk the cursor until
        // it is exhausted.
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }

    @Override // app.core.ComponentRegistrar2
    public Object registerComponents(ComponentLookup container) {
        return DatabaseRegistrar.a(container);
    }

    @Override
    public String getMinSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices, and a missing
        // ApplicationInfo, yield an empty string.
        if (applicationInfo == null || Build.VERSION.SDK_INT < 24) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }

    public SdkCompatHelper() {
    }
}
