// Stands for timber.log.Timber (Forest): INSTANCE.tag/log, and the obfuscated forest a (type b).
package app.core;

import timber.log.Timber;

public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static final b a = new b();
    public static final Forest FOREST = new Forest();
    public static final Forest tree = FOREST;

    /** Timber's forest with a one-shot tag: tag, then info/warn/error with a format and its arguments. */
    public static final class Forest {
        public void tag(String tag) {
            Timber.Forest.tag(tag);
        }

        public void info(String format, Object... args) {
            Timber.Forest.i(format, args);
        }

        public void warn(String format, Object... args) {
            Timber.Forest.w(format, args);
        }

        public void error(String format, Object... args) {
            Timber.Forest.e(format, args);
        }

        public void error(Throwable t) {
            Timber.Forest.e(t);
        }
    }

    public void tag(String tag) {
        Timber.Forest.tag(tag);
    }

    /** Timber's forest under the name MediaPlayerErrorListener reads it by (Logger2.logger). */
    public static final class Tree {
        public void tag(String tag) {
            Timber.Forest.tag(tag);
        }

        public void error(String message) {
            Timber.Forest.e(message, new Object[0]);
        }

        public void error(Throwable t) {
            Timber.Forest.e(t);
        }
    }

    public static final Tree logger = new Tree();

    public static void setTag(String tag) {
        Timber.Forest.tag(tag);
    }

    /** The one-shot tag and an error line, as EditProfileSaveCoroutine logs a failed upload. */
    public static void forTag(String tag) {
        Timber.Forest.tag(tag);
    }

    public static void error(String message) {
        Timber.Forest.e(message, new Object[0]);
    }

    public static void info(String message) {
        Timber.Forest.i(message, new Object[0]);
    }

    /** Timber.e(t) and Timber.e(message) as WebRtcService calls them. */
    public static void logThrowable(Throwable t) {
        Timber.Forest.e(t);
    }

    public static void logMessage(String message) {
        Timber.Forest.e(message, new Object[0]);
    }

    public void exception(Throwable t) {
        Timber.Forest.e(t);
    }

    public void log(String message) {
        Timber.Forest.d(message, new Object[0]);
    }

    /** Timber as JanusSessionIdSerializer reaches it (instance): tag, log (debug), report (an error). */
    public static final Delegate instance = new Delegate();

    public static final class Delegate {
        public void tag(String tag) {
            Timber.Forest.tag(tag);
        }

        public void log(String message) {
            Timber.Forest.d(message, new Object[0]);
        }

        public void report(String message) {
            Timber.Forest.e(message, new Object[0]);
        }
    }

    /** Timber as BrushSerializer reaches it (DEFAULT): tag, debug, error with its cause, report (an error). */
    public static final Channel DEFAULT = new Channel();

    public static final class Channel {
        public void tag(String tag) {
            Timber.Forest.tag(tag);
        }

        public void debug(String message) {
            Timber.Forest.d(message, new Object[0]);
        }

        public void error(String message, Throwable t) {
            Timber.Forest.e(t, message, new Object[0]);
        }

        public void report(String message) {
            Timber.Forest.e(message, new Object[0]);
        }
    }

    public static final class b {
        public void n(String tag) {
            Timber.Forest.tag(tag);
        }

        public void f(String message) {
            Timber.Forest.i(message, new Object[0]);
        }

        public void l(Throwable t) {
            Timber.Forest.e(t);
        }

        public void c(String message) {
            Timber.Forest.e(message, new Object[0]);
        }
    }
}
