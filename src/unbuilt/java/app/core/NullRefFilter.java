/*
 * Removal predicate over Store.Subscriber entries, applied by StoreCleanContinuation to the
 * store's subscriber list; the one shared instance holds no state.
 */
package app.core;

// Matches subscribers whose reference has been cleared
public final class NullRefFilter extends Lambda implements Function1 {
    public static final NullRefFilter instance = new NullRefFilter(1);

    public NullRefFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a subscriber fails this cast before the null check.
        Store.Subscriber subscriber = (Store.Subscriber) obj;
        Intrinsics.checkNotNullParameter(subscriber, "it");
        return subscriber.reference.get() == null;
    }
}
