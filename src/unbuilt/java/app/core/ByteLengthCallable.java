/*
 * Callable that returns the payload's data length as an Integer. The array is read only when call
 * runs, not at construction.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ByteLengthCallable implements Callable {
    public final PayloadSource.Payload payload;

    public ByteLengthCallable(PayloadSource.Payload payload) {
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        return Integer.valueOf(this.payload.data().length);
    }
}
