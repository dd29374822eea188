/*
 * Supplies one of two values, chosen by which constructor set kind. Kind 0 builds a
 * ContextBoundService from a ComponentHost, and any other kind opens SharedPreferences by name.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory implements ValueProvider2 {
    public final int kind;
    public final Object source;
    public final Context context;

    public ProviderFactory(ComponentHost componentHost, Context context) {
        this.kind = 0;
        this.source = componentHost;
        this.context = context;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Context context = this.context;
        Object source = this.source;
        switch (i) {
            case 0:
                ComponentHost componentHost = (ComponentHost) source;
                // Builds a new service on every get call, pairing the context with the host's
                // instance key and its registered ServiceDependency.
                return new ContextBoundService(context, componentHost.getInstanceKey(), (ServiceDependency) componentHost.components.get(ServiceDependency.class));
            default:
                String str = (String) source;
                LoadMarker marker = PreferenceLoading.marker;
                // Mode 0 is Context.MODE_PRIVATE. The file is named by the string passed to the
                // second constructor.
                return context.getSharedPreferences(str, 0);
        }
    }

    public ProviderFactory(Context context, String str) {
        this.kind = 1;
        this.context = context;
        this.source = str;
    }
}
