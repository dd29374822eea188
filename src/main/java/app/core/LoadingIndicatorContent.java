/*
 * Composable lambda that draws the loading indicator for indicatorState at a fixed height of 4, in
 * the shared indicator color, with a modifier built with 112 and a shape from PaddingFactory with
 * 30.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorContent extends LambdaBase implements Function2 {

    public final UserProfile2 indicatorState;

    public LoadingIndicatorContent(UserProfile2 shuttleLoadingIndicatorElement) {
        super(2);
        this.indicatorState = shuttleLoadingIndicatorElement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change flags show nothing new and the composer can skip, it skips the group
        // instead of drawing; both conditions must hold.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float height = 4;
            long color = ColorConstants.indicatorColor;
            Modifier modifier = androidx.compose.foundation.layout.h.n(Modifier.Companion, 112);
            Shape padding = PaddingFactory.create(30);
            LoadingIndicator.render(this.indicatorState, modifier, height, color, null, padding, composer, 432, 16);
        }
        return Unit.INSTANCE;
    }
}
