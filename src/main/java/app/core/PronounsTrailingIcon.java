package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The pronouns field's trailing icon (written from ProfileEditComposable): the arrow that opens and closes the menu. */
public final class PronounsTrailingIcon extends Lambda implements Function2 {
    private final MutableState<Boolean> expanded;

    public PronounsTrailingIcon(MutableState<Boolean> expanded) {
        super(2);
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PronounsMenu.Arrow(expanded, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
