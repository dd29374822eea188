/*
 * Supplies the Context held by a ContextHolder through ValueHolder4.value. It reads the holder on
 * each call, so it returns whatever the holder has at that moment.
 */
package app.core;

import android.content.Context;

public final class ContextProvider2 implements ValueHolder4 {

    public final ContextHolder holder;

    public ContextProvider2(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object value() {
        Context myContext = (Context) holder.context;
        // A null context fails at once with the provider-style message rather than returning null.
        if (myContext == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return myContext;
    }
}
