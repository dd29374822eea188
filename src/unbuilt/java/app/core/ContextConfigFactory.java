/*
 * Provider that builds a new ContextConfig on every get() call. It pulls a Context, a String and
 * an Integer from three ValueProviders and passes the int first.
 */
package app.core;

import android.content.Context;

public final class ContextConfigFactory implements Provider {
    public final Object contextProvider;
    public final Object stringProvider;
    public final Object intProvider;

    public ContextConfigFactory(Object contextProvider, Object stringProvider, Object intProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) ((ValueProvider) this.contextProvider).get();
        String value = (String) ((ValueProvider) this.stringProvider).get();
        // The providers are stored as Object and cast only here, on each call. A provider of the
        // wrong type throws ClassCastException, and a null Integer throws when it is unboxed.
        int intValue = (Integer) ((ValueProvider) this.intProvider).get();
        return new ContextConfig(intValue, context, value);
    }
}
