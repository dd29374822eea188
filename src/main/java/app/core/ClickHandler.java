/*
 * Zero-argument callback that, when invoked, passes the gallery-click navigation event to the
 * onEvent handler of the source it holds.
 */
package app.core;

public final class ClickHandler extends LambdaBase implements kotlin.jvm.functions.Function0 {
    public final NavEventSource owner;

    public ClickHandler(NavEventSource source) {
        super(0);
        this.owner = source;
    }

    @Override
    public final Object invoke() {
        this.owner.onEvent.invoke(NavEvent.OnGalleryClick.INSTANCE);
        return vqd.a;
    }
}
