package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Java entries (GroupChatStateHolder) that follow the flow a producer makes, made once per producer: collect starts at
 * initial, or at a state flow's own value where mask bit 1 leaves initial out; collectSaveable does the same.
 */
public final class StateCollectors {
    private StateCollectors() {}

    public static State collect(Object initial, Function0 producer, Composer composer, int mask) {
        composer.startReplaceableGroup(-1047312431);
        Object flow = composer.rememberedValue();
        if (composer.changed(producer) || flow == Composer.Companion.getEmpty()) {
            flow = producer.invoke();
            composer.updateRememberedValue(flow);
        }
        composer.endReplaceableGroup();
        Object start = (mask & 1) != 0 && flow instanceof StateFlow ? ((StateFlow) flow).getValue() : initial;
        return SnapshotStateKt.collectAsState((Flow) flow, start, null, composer, 0, 2);
    }

    public static State collectSaveable(Object initial, Function0 producer, Composer composer, int mask) {
        return collect(initial, producer, composer, mask);
    }
}
