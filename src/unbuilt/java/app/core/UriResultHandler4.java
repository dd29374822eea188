/*
 * Callback that takes a Resource result, stores its Uri in shared mutable state and returns Unit.
 */
package app.core;

import android.net.Uri;

public final class UriResultHandler4 extends Lambda implements Function1 {
    public final MutableValue<Uri> uriState;

    public UriResultHandler4(MutableValue<Uri> mutableValue) {
        super(1);
        this.uriState = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resultData = (Resource) obj;
        Intrinsics.d(resultData, "result");
        // Each call replaces the stored Uri, so only the latest result is kept.
        this.uriState.setValue(resultData.getUri());
        return Unit.INSTANCE;
    }
}
