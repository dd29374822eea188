/*
 * Sets the contract for handlers that attach, bind, pause, resume and detach content on a
 * composition host, and report priority, owner, active and enabled state. The hooks for collecting
 * keys, activate, apply, release, remove and reset do nothing by default, and createHandle returns
 * null.
 */
package app.core;

import java.util.Set;

public abstract class ComposeNodeHandler {
    public abstract void attach(CompositionHost composition, ComposableBlock content);

    public abstract void bind(ContentReference reference);

    public abstract void detach(CompositionHost composition);

    /**
     * Returns the shared empty map unless a subclass supplies its own locals.
     */
    public LocalValueMap getCompositionLocals() {
        return LocalMaps.EMPTY;
    }

    public abstract int getPriority();

    public abstract ExecutionContext getOwner();

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract void pause(CompositionHost composition);

    public abstract void resume(CompositionHost composition);

    public abstract void unbind(ContentReference reference);

    public void collectKeys(Set<Object> set) {
    }

    public ContentState createHandle(ContentReference reference) {
        return null;
    }

    public void onActivate() {
    }

    public void onApply(RestartComposer composer) {
    }

    public void onRelease() {
    }

    public void onRemove(RestartComposer composer) {
    }

    public void onReset() {
    }

    public abstract void update(ContentReference reference, ContentState state);
}
