/*
 * Provider whose get always returns the Context passed at construction, cast unchecked to T.
 */
package app.core;

import android.content.Context;

public final class ContextProvider3<T> implements Provider<T> {
    public final T value;

    public ContextProvider3(Context context) {
        this.value = (T) context;
    }

    @Override
    public final T get() {
        return this.value;
    }
}
