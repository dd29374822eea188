/*
 * Registration handle linking an EntryContext to the ShareRequest it was registered with. remove
 * unregisters this handle from host, and toString joins the key name, the VALUE kind and the
 * data's description.
 */
package app.core;

public final class StateChangeEvent implements Registration {
    public final EntryContext context;
    public final ShareRequest host;

    public StateChangeEvent(ShareRequest host, EntryContext context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final void remove() {
        host.unregister(this);
    }

    @Override
    public final String toString() {
        return context.key.name + ": " + Registration.Kind.VALUE + ": " + context.value.data.describe(true);
    }
}
