package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The Unfriend item of a friend's profile menu (written from its caller DropdownMenuContent): closes the menu and
 * opens the unfriend confirmation.
 */
public final class DropdownItemClickAction extends Lambda implements Function0 {
    public final MutableState<Boolean> confirmShown;
    public final MutableState<Boolean> menuExpanded;

    /** ProfileTopBar hands DropdownMenuContent (confirmation shown, menu expanded), in that order. */
    public DropdownItemClickAction(MutableState<Boolean> confirmShown, MutableState<Boolean> menuExpanded) {
        super(0);
        this.confirmShown = confirmShown;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke() {
        this.menuExpanded.setValue(Boolean.FALSE);
        this.confirmShown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
