/*
 * Multi-purpose callback whose kind, fixed at construction, chooses what apply does. Kind 0 takes
 * a TotalCaptureResult and answers false, and any other kind turns its Throwable input into a
 * SynchronizationException. combine returns 0 for any input, and extract reports the installer
 * package name of this app.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.FirebaseCommonRegistrar;

public final class CallbackSet implements Transform, IntCombiner, EventStore.Mapper, LibraryVersionComponent.VersionExtractor {
    public final int kind;

    public CallbackSet(int i) {
        this.kind = i;
    }

    @Override
    public final int combine(int i, int i1, int i2, int i3) {
        float defaultScale = ScaleDefaults.DEFAULT_SCALE;
        return 0;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
                return Boolean.FALSE;
            default:
                Throwable th = (Throwable) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // The input becomes the exception's cause, so this branch never returns normally.
                throw new SynchronizationException("Timed out while trying to open db.", th);
        }
    }

    @Override
    public final String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        // When no installer is recorded, the result is an empty string, never null.
        return "";
    }
}
