package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the flag to false on every call, whatever its current value.
 */
public final class ResetFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> flag;

    public ResetFlagAction(MutableState<Boolean> mutableValue) {
        super(0);
        this.flag = mutableValue;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
