/*
 * Wraps a composable body that takes a Composer and a changed mask as a plain two-argument Kotlin
 * function. When the caller's masked flags allow it and the composer is skipping, the wrapper
 * skips to the end of the group; otherwise it runs the body.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentSlotWrapper extends Lambda implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ContentSlotWrapper(Function2<? super Composer, ? super Integer, Unit> content) {
        // Arity 2 matches the composer and changed-mask arguments that invoke receives.
        super(2);
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object receiver, Object changed) {
        Composer composer = (Composer) receiver;
        // When the masked flags equal 2 and the composer may skip, it skips and content is skipped.
        if ((((Number) changed).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The body always receives 0 as its changed mask, whatever mask the caller passed in.
        Integer changedFlags = 0;
        this.content.invoke(composer, changedFlags);
        return Unit.INSTANCE;
    }
}
