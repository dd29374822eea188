// Stands for androidx.compose.runtime.EffectsKt (R8 name vm3): g = createCompositionCoroutineScope (inside an inlined
// rememberCoroutineScope), d = LaunchedEffect(key, block).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class vm3 {
    private vm3() {}

    /**
     * Builds a coroutine scope from the composer's own coroutine context. EmptyCoroutineContext
     * adds nothing to that context, so coroutines keep the composition's dispatcher.
     */
    public static CoroutineScope g(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void d(Object key, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, Composer composer) {
        Effects.launched(key, block, composer);
    }
}
