package app.core;

/**
 * Row content for one user in the friend selector. The checked state is read from
 * selector.selectedIds on every composition.
 */
public final class FriendSelectorItemLambda extends g17 implements b55 {
    public final FriendSelectorState selector;

    public FriendSelectorItemLambda(FriendSelectorState selector) {
        super(4);
        this.selector = selector;
    }

    @Override
    public final Object n(Object userObj, Object scopeObj, Object composerObj, Object belowObj) {
        h57 scope = (h57) userObj;
        RoomSession user = (RoomSession) scopeObj;
        p22 composer = (p22) composerObj;
        int changed = ((Number) belowObj).intValue();
        qi6.d(scope, "$this$FriendSelector");
        qi6.d(user, "user");
        int changedUpper = changed;
        // Bits 0xE track the scope and bits 0x70 track the user: 4 or 32 means changed, 2 or 16
        // means unchanged.
        if ((changed & 0xE) == 0) {
            changedUpper = changed | (composer.J(scope) ? 4 : 2);
        }
        if ((changedUpper & 0x70) == 0) {
            changedUpper |= composer.J(user) ? 32 : 16;
        }
        // 146 means both arguments are unchanged. Only then, and only if the composer allows
        // skipping, is the body skipped.
        if ((changedUpper & 731) != 146 || !composer.t()) {
            androidx.compose.ui.d.a b2 = androidx.compose.ui.d.a.b;
            final androidx.compose.ui.d modifier = scope.b(b2, 1.0F);
            final FriendSelectorState selector = this.selector;
            boolean contains = selector.selectedIds.contains(new ElementKey(user.id));
            composer.e(999006088);
            boolean selectorChanged = composer.J(selector) | (changedUpper & 112) == 32;
            Object currentValue = composer.g();
            // The click callback is rebuilt only when the selector or user changed, or nothing is
            // cached yet.
            if (selectorChanged || currentValue == p22.a.a) {
                final Object callback = new EventDispatcher(selector, user);
                composer.C(callback);
                currentValue = callback;
            }
            final h45 onSelectionChanged = (h45) currentValue;
            composer.G();
            // Shifting by 3 moves the user's change bits into the first-parameter slot that
            // FriendSelectorRow expects (masked with 14).
            final int i4 = changedUpper >> 3;
            FriendSelectorRowKt.FriendSelectorRow(user, onSelectionChanged, modifier, contains, false, composer, i4 & 14, 16);
        } else {
            composer.w();
        }

        return vqd.a;
    }
}
