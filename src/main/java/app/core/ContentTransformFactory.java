/*
 * Supplies the transition spec for an AnimatedContent call. Given the content transition scope, it
 * builds a fade-in and a fade-out and joins them into one ContentTransform. RoomTileItem passes
 * the shared INSTANCE when it swaps between the progress spinner and the menu button.
 */
package app.core;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentTransformFactory extends Lambda implements Function1 {
    public static final ContentTransformFactory INSTANCE = new ContentTransformFactory(1);

    public ContentTransformFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) o, "$this$AnimatedContent");
        EnterTransition enter = EnterExitTransitions.fadeIn(null, 3);
        ExitTransition exit = EnterExitTransitions.fadeOut(null, 3);
        // togetherWith runs the incoming content's fade-in and the outgoing content's fade-out at
        // the same time, so neither waits for the other to finish.
        return AnimatedContentKt.togetherWith(enter, exit);
    }
}
