package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Opens a friend's profile menu (written from its caller ProfileTopBar): sets the menu's expanded flag. */
public final class ShowMenuAction extends Lambda implements Function0 {
    public final MutableState<Boolean> expanded;

    public ShowMenuAction(MutableState<Boolean> expanded) {
        super(0);
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
