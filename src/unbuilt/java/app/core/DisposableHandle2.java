/*
 * Adapts a ReleasableResource to Releasable by forwarding every dispose call to it.
 */
package app.core;

public final class DisposableHandle2 implements Releasable {
    public final ReleasableResource disposable;

    public DisposableHandle2(ReleasableResource resource) {
        this.disposable = resource;
    }

    @Override
    public final void dispose() {
        this.disposable.dispose();
    }
}
