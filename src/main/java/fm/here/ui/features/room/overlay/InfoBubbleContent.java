/*
 * Builds the text shown inside RoomOverlay's network warning bubble. It picks one of two string
 * resources by the top bar's connection quality and renders the text at size 12 with medium
 * weight.
 */
package fm.here.ui.features.room.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import app.core.ConnectionQuality;
import app.core.Dp;
import app.core.InfoBubbleScope;
import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import app.core.RoomTopBarState;
import app.core.StringResources;
import app.core.TextComposable;
import app.core.TripleFunction;
import kotlin.Unit;

public final class InfoBubbleContent extends LambdaBase implements TripleFunction {
    public final RoomTopBarState $state;

    public InfoBubbleContent(RoomTopBarState roomTopBarState) {
        super(3);
        this.$state = roomTopBarState;
    }

    private void apply(InfoBubbleScope infoBubbleScope, Composer composer, int i) {
        String text;
        Intrinsics.checkNotNullParameter(infoBubbleScope, "$this$InfoBubble");
        // Skips when the masked bits equal 16 and the composer allows it. With flags 16, 16 & 81 =
        // 16, so that call is skipped.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only POOR selects the poor-network string. Every other value, including CRITICAL
            // (for which RoomOverlay also shows the bubble), falls through to the terrible-network
            // string.
            if (this.$state.networkState == ConnectionQuality.POOR) {
                text = StringResources.stringResource(composer, -83197910, fm.here.android.R.string.room_network_hang_on_poor, composer);
            } else {
                text = StringResources.stringResource(composer, -83197823, fm.here.android.R.string.room_network_hang_on_terrible, composer);
            }
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TextComposable.text(text, null, 0L, Dp.fromInt(12), null, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 199680, 0, 65494);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        apply((InfoBubbleScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
