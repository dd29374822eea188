/*
 * Zero-argument action that, on each run, calls rb4.Q with the captured coroutine scope and a
 * block. The block builds a new EmojiCategoryScrollContinuation from the grid state and the entry,
 * which pairs an ActionHost.Category with an Integer, and invokes it.
 */
package app.core;

import java.util.Map;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedEntryAction extends g17 implements h45 {
    public final Map.Entry<ActionHost.Category, Integer> $entry;
    public final CoroutineScope $scope;
    public final LazyGridState this$0;

    public ScopedEntryAction(CoroutineScope scope, LazyGridState measureState, Map.Entry<? extends ActionHost.Category, Integer> entry) {
        super(0);
        this.$scope = scope;
        this.this$0 = measureState;
        this.$entry = (Map.Entry<ActionHost.Category, Integer>) entry;
    }

    @Override
    public final Object d() {
        rb4.Q(this.$scope, null, null, (s, c) -> new EmojiCategoryScrollContinuation(this.this$0, this.$entry).invoke((Continuation) c), 3);
        return vqd.a;
    }
}
