package app.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

/** Calls the composable rememberScrollState with the caller's composer (Kotlin can't from a plain function). */
final class ScrollingUi {
    static ScrollState remember(Composer composer) {
        return ScrollingKt.rememberScrollStateComposable(composer, 0);
    }
}
