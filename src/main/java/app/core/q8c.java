// Stands for androidx.compose.runtime.SnapshotStateKt's produceState (R8 name q8c): f(initial, producer, composer).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class q8c {
    private q8c() {}

    /**
     * Returns a State holding initial until producer assigns a value. This overload takes no keys,
     * so producer is launched once when the call enters composition and cancelled when it leaves.
     */
    public static <T> State<T> f(T initial, Function2<? super ProduceStateScope<T>, ? super Continuation<? super Unit>, ?> producer, Composer composer) {
        return SnapshotStateKt.produceState(initial, producer, composer, 0);
    }
}
