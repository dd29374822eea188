// Stands for R8-merged androidx.compose.runtime.SnapshotStateKt + PainterResources_androidKt + geometry SizeKt.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class wf9 {
    private wf9() {}

    /**
     * Makes a snapshot state holding value. policy decides whether a write counts as a change;
     * under structuralEqualityPolicy, writing an equal value doesn't recompose readers.
     */
    public static <T> MutableState<T> o(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /**
     * Recomputes calculation only after a state it read has changed, and caches the result between
     * reads.
     */
    public static <T> State<T> g(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /**
     * Works like g, but policy decides whether a recomputed value counts as a change for readers.
     */
    public static <T> State<T> h(SnapshotMutationPolicy<T> policy, Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    /**
     * Returns a remembered State whose value is replaced on every recomposition, so long-running
     * lambdas read the latest value without restarting.
     */
    public static <T> State<T> s(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /**
     * Gives a cold Flow that reruns block when a state it read changes and emits only results
     * unequal to the previous emission.
     */
    public static <T> Flow<T> t(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /**
     * Performs the same lookup as s49.a.
     */
    public static Painter p(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /**
     * Packs width and height into one long Size value; Size(2f, 3f) reads back width 2f and height
     * 3f.
     */
    public static long c(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
