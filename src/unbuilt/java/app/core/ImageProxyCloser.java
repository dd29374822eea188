/*
 * Listener that runs when a camera image is handed back to a reader.
 */
package app.core;

public final class ImageProxyCloser implements androidx.camera.core.d.a {
    public final androidx.camera.core.g this$0;

    public ImageProxyCloser(androidx.camera.core.g reader) {
        this.this$0 = reader;
    }

    @Override
    public final void a(androidx.camera.core.e image) {
        androidx.camera.core.d.a listener;
        androidx.camera.core.g reader = this.this$0;
        // Decrementing reader.b and checking reader.c happen together under the reader.a lock.
        // When c is set and the result reaches 0, close() runs inside the lock.
        synchronized (reader.a) {
            int i = reader.b - 1;
            reader.b = i;
            if (reader.c && i == 0) {
                reader.close();
            }
            // The listener is read while the lock is held but called after the lock is released,
            // so reader.a is not held during listener.a.
            listener = reader.f;
        }
        if (listener != null) {
            listener.a(image);
        }
    }
}
