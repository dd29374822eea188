/*
 * One adapter object serves five callback interfaces, and each method casts target to the type it
 * expects, so only the methods that match what target was built with can run. accept unwraps a
 * function from a ValueHolder and calls it. apply feeds cursor rows to CursorProcessor.processRow.
 * attachCompleter picks its path by kind. compute applies an RGB colour space's EOTF. invoke
 * copies a Config setting onto a settings builder.
 */
package app.core;

import android.database.Cursor;
import android.graphics.ColorSpace;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class MultiCallbackAdapter implements ResultConsumer, CallbackToFutureAdapter.Resolver, DoubleUnaryOp, ActionDispatcher.ActionHandler, CursorProcessor.CursorMapper {
    public final int kind;
    public final Object target;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        ((UnaryFunction) ((ValueHolder) target).getValue()).invoke(value);
    }

    @Override
    public final Object apply(Object cursor) {
        CursorProcessor cp = (CursorProcessor) target;
        Cursor c = (Cursor) cursor;
        LogSink sink = CursorProcessor.logger;
        cp.getClass();
        // Each row supplies an int from column 0 and a string from column 1; the cursor is left
        // open and positioned after its last row.
        while (c.moveToNext()) {
            int index = c.getInt(0);
            String name = c.getString(1);
            DroppedEvent.RetryReason transform = ((DroppedEvent.RetryReason) null).MAX_RETRIES_REACHED;
            cp.processRow(index, transform, name);
        }
        return null;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int kind = this.kind;
        Object obj = target;
        // Kind 1 only stores the completer in a CompleterHolder; any other kind wraps it in a
        // CameraUUID task tagged 2 and runs that on the dispatcher's executor.
        if (kind == 1) {
            ((CaptureControl.CompleterHolder) obj).completer = completer;
            // The returned string is the debug label for the future this completer backs.
            return "waitFor3AResult";
        }
        CaptureDispatcher dispatcher = (CaptureDispatcher) obj;
        dispatcher.getClass();
        final CameraUUID uuid = new CameraUUID(2, dispatcher, completer);
        dispatcher.executor.execute(uuid);
        return "clearCaptureRequestOptions";
    }

    @Override
    public final double compute(double value) {
        ColorSpace.Rgb space = (ColorSpace.Rgb) (ColorSpace) target;
        // The EOTF maps an encoded component value to its linear value.
        return space.getEotf().applyAsDouble(value);
    }

    @Override
    public final void invoke(Object settingsBuilder) {
        Config config = (Config) target;
        SettingsGroup.SettingsBuilder sb = (SettingsGroup.SettingsBuilder) settingsBuilder;
        boolean enabled = config.enabled;
        int code = Flags.FLAG;
        sb.applySetting(config.setting, enabled);
    }
}
