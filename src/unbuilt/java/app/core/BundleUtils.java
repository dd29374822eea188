/*
 * Stores a binder in a bundle under the given key through Bundle.putBinder.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleUtils {
    public static final void putBinderInBundle(Bundle bundle, String str, IBinder binder) {
        bundle.putBinder(str, binder);
    }
}
