/*
 * Coroutine dispatcher, shared through INSTANCE, that runs each dispatched block synchronously
 * inside dispatch, on the calling thread and before dispatch returns.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ImmediateDispatcher extends CoroutineDispatcher {
    public static final ImmediateDispatcher INSTANCE = new ImmediateDispatcher();

    // runs the block right away on the calling thread
    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Null arguments throw here, before the block runs.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        block.run();
    }
}
