/*
 * Resolver handed to CallbackToFutureAdapter that gives the new future's completer to a
 * FutureCombiner by storing it in the combiner's completer field.
 */
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class ListFutureResolver implements CallbackToFutureAdapter.Resolver<List<Object>> {
    public final FutureCombiner this$0;

    public ListFutureResolver(FutureCombiner futureCombiner) {
        this.this$0 = futureCombiner;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<List<Object>> completer) {
        FutureCombiner futureCombiner = this.this$0;
        // A second attach to the same combiner fails this state check, so each combiner holds one
        // completer.
        StateChecks.checkState(futureCombiner.completer == null, "The result can only set once!");
        futureCombiner.completer = completer;
        // The returned string serves as the future's debug tag.
        return "ListFuture[" + this + "]";
    }
}
