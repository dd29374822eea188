/*
 * Logger named "NOP" whose log and flush do nothing, shared as a single INSTANCE.
 */
package app.core;

public final class NopLogger extends BaseLogger {
    public static final NopLogger INSTANCE = new NopLogger();

    @Override // app.core.BaseLogger
    public final String getName() {
        return "NOP";
    }

    @Override // app.core.BaseLogger
    public final void log(String msg) {
    }

    @Override // app.core.BaseLogger
    public final void flush() {
    }
}
