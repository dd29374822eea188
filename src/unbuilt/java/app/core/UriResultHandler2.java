package app.core;

import android.net.Uri;

/**
 * Stores each Uri it receives into the given state, replacing the previous value.
 */
public final class UriResultHandler2 extends LambdaBase implements Function1 {
    public final MutableValue<Uri> uriState;

    public UriResultHandler2(MutableValue<Uri> uriState2) {
        super(1);
        this.uriState = uriState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri result = (Uri) obj;

        Intrinsics.d(result, "result");
        uriState.setValue(result);

        return Unit.INSTANCE;
    }
}
