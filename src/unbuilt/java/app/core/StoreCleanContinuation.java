/*
 * Coroutine body that prunes a Store's subscriber list by removing every entry NullRefFilter
 * matches. create binds a fresh instance to the given completion, and invoke builds one and runs
 * it at once with Unit as the resume value.
 */
package app.core;

@DebugMetadata(c = "sovran.kotlin.Store$clean$2", f = "Store.kt", l = {}, m = "invokeSuspend")
public final class StoreCleanContinuation extends SuspendLambda implements Function2 {

    public final Store store;

    public StoreCleanContinuation(Store store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new StoreCleanContinuation(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreCleanContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any subscriber is removed; the body has no
        // suspension point, so it finishes in one call.
        ResultKt.throwOnFailure(obj);
        CollectionBuilders.removeAll(this.store.subscribers, NullRefFilter.instance);
        return Unit.INSTANCE;
    }
}
