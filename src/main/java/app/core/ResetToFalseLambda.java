/*
 * A no-argument function that writes false into the captured MutableState each time it runs and
 * returns Unit.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetToFalseLambda extends Lambda implements Function0 {
    public final MutableState<Boolean> $state$delegate;

    public ResetToFalseLambda(MutableState<Boolean> mutableValue) {
        super(0);
        this.$state$delegate = mutableValue;
    }

    @Override
    public final Object invoke() {
        this.$state$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
