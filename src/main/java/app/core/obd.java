// Stands for timber.log.Timber (Forest): obd.a is the forest, n(tag) tags the next call, b(msg, t) logs an error.
package app.core;

import timber.log.Timber;

public final class obd {
    public static final b a = new b();

    /** Timber.tag: tags the next call (as Kotlin callers name it, statically). */
    public static void n(String tag) {
        Timber.Forest.tag(tag);
    }

    /** Timber.d */
    public static void a(String message) {
        Timber.Forest.d(message, new Object[0]);
    }

    /** Timber.w */
    public static void c(String message) {
        Timber.Forest.w(message, new Object[0]);
    }

    public static final class b {
        public void n(String tag) {
            Timber.Forest.tag(tag);
        }

        public void b(String message, Throwable t) {
            Timber.Forest.e(t, message, new Object[0]);
        }

        /** Timber.d (ContactsRepository). */
        public void a(String message) {
            Timber.Forest.d(message, new Object[0]);
        }

        /** Timber.d (LocalSdpObserver). */
        public void f(String message) {
            Timber.Forest.d(message, new Object[0]);
        }
    }
}
