/*
 * Renders one user row in a lazy list. It reads the Compose change flags for its two inputs and
 * skips the body when neither changed. Otherwise it computes the checked state from
 * selector.selected and hands the row, a full-width modifier and a remembered toggle callback to
 * FriendSelectorRow.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Row content for one user in the friend selector. The checked state is read from
 * selector.selected on every composition.
 */
public final class FriendSelectorItemLambda extends g17 implements b55 {
    public final PickFriendsState selector;

    public FriendSelectorItemLambda(PickFriendsState selector) {
        super(4);
        this.selector = selector;
    }

    @Override
    public final Object n(Object userObj, Object scopeObj, Object composerObj, Object belowObj) {
        LazyItemScope scope = (LazyItemScope) userObj;
        DisplayUser user = (DisplayUser) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) belowObj).intValue();
        qi6.d(scope, "$this$FriendSelector");
        qi6.d(user, "user");
        int changedUpper = changed;
        // Bits 1–3 hold the first input's change state. When the caller left them zero, the
        // composer is asked, and 4 (changed) or 2 (same) is stored; bits 4–6 are filled the same
        // way with 32 or 16.
        if ((changed & 0xE) == 0) {
            changedUpper = changed | (composer.changed(scope) ? 4 : 2);
        }
        if ((changedUpper & 0x70) == 0) {
            changedUpper |= composer.changed(user) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146, the pattern of unchanged
        // inputs, and the composer also allows skipping.
        if ((changedUpper & 731) != 146 || !composer.getSkipping()) {
            Modifier b2 = Modifier.Companion;
            final Modifier modifier = scope.fillParentMaxWidth(b2, 1.0F);
            final PickFriendsState selector = this.selector;
            boolean contains = selector.selected.contains(new UserId(user.id));
            composer.startReplaceableGroup(999006088);
            // The callback is rebuilt when the selector changed, when the user slot carries 32
            // (changed), or when nothing is remembered yet. Otherwise the stored EventDispatcher
            // is reused across recompositions.
            boolean selectorChanged = composer.changed(selector) | (changedUpper & 112) == 32;
            Object currentValue = composer.rememberedValue();
            if (selectorChanged || currentValue == Composer.Companion.getEmpty()) {
                final Object callback = new EventDispatcher(selector, user);
                composer.updateRememberedValue(callback);
                currentValue = callback;
            }
            final kotlin.jvm.functions.Function0 onSelectionChanged = (kotlin.jvm.functions.Function0) currentValue;
            composer.endReplaceableGroup();
            // Shifting right by 3 moves the user's flags from bits 4–6 to bits 1–3, the row's
            // first-parameter slot; for example, 32 becomes 4.
            final int i4 = changedUpper >> 3;
            FriendSelectorRowKt.FriendSelectorRow(user, onSelectionChanged, modifier, contains, false, composer, i4 & 14, 16);
        } else {
            composer.skipToGroupEnd();
        }

        return vqd.a;
    }
}
