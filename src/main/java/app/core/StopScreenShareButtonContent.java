/*
 * Composable content for a button row that stops screen sharing: it draws the stop icon tinted
 * white, then a spacer, then the turn-off label as 16 sp medium-weight text.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StopScreenShareButtonContent extends LambdaBase implements TripleFunction {
    /**
     * Shared instance; the 3 passed to LambdaBase matches the three arguments apply takes.
     */
    public static final StopScreenShareButtonContent INSTANCE = new StopScreenShareButtonContent(3);


    public StopScreenShareButtonContent(int i) {
        super(i);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        RowScope buttonRowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the Compose changed-flags int used by the skip test below.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonRowScope, "$this$Button");
        // Skips recomposition when nothing changed.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 0xFFFFFFFF is opaque white in ARGB, so the icon is tinted white.
            IconViews.icon(ComposeHelpers.painterResource(composer, -1943919160, fm.here.android.R.drawable.ic_room_stop, composer), null, null, ColorKt.Color(0xFFFFFFFF), composer, 56, 4);
            FlowHelpers.spacer(androidx.compose.foundation.layout.h.r(androidx.compose.ui.Modifier.Companion, 4), composer);
            TextComposable.text(ComposeHelpers.stringResource(fm.here.android.R.string.room_screenshare_turn_off, composer), null, 0L, TextUnits.sp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 1, null, null, composer, 199680, 3072, 57302);
        }
        return Unit.INSTANCE;
    }
}
