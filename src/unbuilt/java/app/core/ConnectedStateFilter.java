/*
 * Predicate over MediaUploader connection states. It returns boxed true only for Connected and
 * false for every other state; a null argument fails the null check.
 */
package app.core;

public final class ConnectedStateFilter extends LambdaBase implements Function1 {
    public static final ConnectedStateFilter INSTANCE = new ConnectedStateFilter(1);

    public ConnectedStateFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        MediaUploader.ConnectionState state = (MediaUploader.ConnectionState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        return Boolean.valueOf(state == MediaUploader.ConnectionState.Connected);
    }
}
