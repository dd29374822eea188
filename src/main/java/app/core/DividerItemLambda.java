/*
 * Lazy-list item body that either skips, when the change flags show nothing changed and the
 * composer may skip, or emits one Spacers.spacer whose modifier is built from Modifier.Companion
 * with the argument 1.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerItemLambda extends Lambda implements ComposableTriple {
    public static final DividerItemLambda INSTANCE = new DividerItemLambda(3);

    public DividerItemLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object flagsArg) {
        Intrinsics.checkNotNullParameter((LazyItemScope) scopeArg, "$this$item");
        Composer composer = (Composer) composerArg;
        // The item scope is only null-checked. Whether to draw depends on the masked change flags
        // and on the composer's skipping state.
        if ((((Number) flagsArg).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Spacers.spacer(androidx.compose.foundation.layout.h.n(Modifier.Companion, 1), composer);
        }
        return Unit.INSTANCE;
    }
}
