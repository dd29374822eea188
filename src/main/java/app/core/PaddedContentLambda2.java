/*
 * Composable content slot that receives the content padding and draws the loaded chat content from
 * the stored state, skipping when Compose reports nothing changed.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PaddedContentLambda2 extends LambdaBase implements TripleFunction {
    public final ChatState4 content;

    public PaddedContentLambda2(ChatState4 chatState4) {
        super(3);
        this.content = chatState4;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        PaddingValues paddingValues = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int i2 = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // If the caller gave no change info for the padding, the composer is asked: 4 means
        // changed, 2 unchanged.
        if ((i2 & 14) == 0) {
            i2 |= composer.changed(paddingValues) ? 4 : 2;
        }
        if ((i2 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The padding flags move up one three-bit slot because padding is the second argument
            // there; for example, 4 becomes 32.
            ChatContentKt.LoadedContent((ChatState4.LoadedState) this.content, paddingValues, null, composer, (i2 << 3) & 112, 4);
        }
        return Unit.INSTANCE;
    }
}
