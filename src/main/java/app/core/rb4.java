// Stands for R8-merged kotlinx.coroutines.BuildersKt (Q = launch with defaults) + material-icons getters + AndroidCanvas.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class rb4 {
    private rb4() {}

    public static Job Q(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
