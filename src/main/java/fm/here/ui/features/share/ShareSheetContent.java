/*
 * A composable two-argument lambda, taking a composer and change flags, that lays out
 * ShareSheetBody for the given HereNavigator with window-inset padding.
 */
package fm.here.ui.features.share;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.core.HereNavigator;
import app.core.InsetsPaddingKt;
import app.core.LambdaBase;
import app.core.ShareSheetBodyKt;
import kotlin.Unit;
import app.core.WindowInsetsProvider;

import androidx.compose.foundation.layout.h;
import androidx.compose.ui.Modifier;

public final class ShareSheetContent extends LambdaBase implements Function2 {
    public final HereNavigator sheetState;

    public ShareSheetContent(HereNavigator sheetState) {
        super(2);
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Padding from WindowInsetsProvider.current is applied on top of the result of h.c,
            // and the combined modifier is handed to ShareSheetBody.
            Modifier modifier = InsetsPaddingKt.insetsPadding(h.c(Modifier.Companion, 1.0F), WindowInsetsProvider.current(composer));
            ShareSheetBodyKt.ShareSheetBody(sheetState, modifier, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
