/*
 * No-argument callback that collapses a shared expanded flag by setting it to false.
 */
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

public final class ClearFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> expandedState;

    public ClearFlagAction(MutableState<Boolean> mutableValue) {
        super(0);
        this.expandedState = mutableValue;
    }

    @Override
    public final Object invoke() {
        // Writing the MutableState makes composables that read it recompose with the new value;
        // repeated calls just leave it false.
        this.expandedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
