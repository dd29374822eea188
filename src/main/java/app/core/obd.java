// Stands for timber.log.Timber (Forest): obd.a is the forest, n(tag) tags the next call, b(msg, t) logs an error.
package app.core;

import timber.log.Timber;

public final class obd {
    public static final b a = new b();

    public static final class b {
        public void n(String tag) {
            Timber.Forest.tag(tag);
        }

        public void b(String message, Throwable t) {
            Timber.Forest.e(t, message, new Object[0]);
        }
    }
}
