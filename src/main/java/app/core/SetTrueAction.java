/*
 * Zero-argument action that sets the captured Boolean state to true and returns Unit. Calling it
 * again leaves the state true, and nothing here sets it back to false.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetTrueAction extends Lambda implements ResultSupplier {
    public final MutableState<Boolean> $state;

    public SetTrueAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$state = mutableState;
    }

    @Override
    public final Object compute() {
        this.$state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
