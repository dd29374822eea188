// Stands for androidx.compose.animation.AnimatedContentKt (R8 name po): b = AnimatedContent(targetState, modifier,
// transitionSpec, contentAlignment, label, contentKey, content) in the jar's parameter order, with its default mask.
package app.core;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class po {
    private po() {}

    public static void b(Object target, Modifier modifier, Function1 transitionSpec, Alignment alignment, String label, Function1 contentKey,
            Function4 content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(target, modifier, transitionSpec, alignment, label, contentKey, content, composer, changed, defaults);
    }
}
