/*
 * Suspend lambda that runs inside a scroll scope. It moves the list position to the stored index
 * and offset, then resets tracking state: it clears the last key, empties the tracker's active
 * keys, swaps in the empty provider, sets firstIndex to -1 and cancels any pending scroll request.
 * The body has no suspension point, so each run finishes in one step and returns Unit.
 */
package app.core;

@DebugMetadata(c = "androidx.compose.foundation.lazy.LazyListState$scrollToItem$2", f = "LazyListState.kt", l = {}, m = "invokeSuspend")
public final class ScrollToItemSuspend extends SuspendLambda implements Function2 {
    public final LazyListScrollOwner owner;
    public final int index;
    public final int scrollOffset;

    public ScrollToItemSuspend(LazyListScrollOwner lazyListScrollOwner, int index, int scrollOffset, Continuation<? super ScrollToItemSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.owner = lazyListScrollOwner;
        this.index = index;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create builds a fresh instance for every call because one coroutine state machine runs
        // only once; the scope argument is not stored.
        int index = this.index;
        int scrollOffset = this.scrollOffset;
        return (Continuation<Unit>) (Continuation) new ScrollToItemSuspend(this.owner, index, scrollOffset, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToItemSuspend) (Object) create((ScrollScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure result, this rethrows it before any state is
        // changed.
        ResultKt.throwOnFailure(obj);
        LazyListScrollOwner lazyListScrollOwner = this.owner;
        ScrollPosition scrollPosition = lazyListScrollOwner.scrollPosition;
        // The scroll position is set first, and only after that is the tracking state below reset.
        scrollPosition.scrollTo(this.index, this.scrollOffset);
        scrollPosition.lastKey = null;
        ItemPlacementTracker itemTracker = lazyListScrollOwner.itemTracker;
        itemTracker.activeKeys.clear();
        itemTracker.itemProvider = ItemProvider.Empty.INSTANCE;
        itemTracker.firstIndex = -1;
        PendingScrollRequest pendingScrollRequest = lazyListScrollOwner.pendingRequest;
        // A pending request is only cancelled when one exists; when the field is null that step is
        // skipped.
        if (pendingScrollRequest != null) {
            pendingScrollRequest.cancel();
        }
        return Unit.INSTANCE;
    }
}
