// Stands for the tail of Compose's inlined rememberCoroutineScope (its canceller class is published only to inline code).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;

public final class RememberHelpers {
    private RememberHelpers() {}

    /** Stores the scope's canceller in the slot just read (and found empty), and returns it. */
    public static Object rememberScopeCanceller(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
