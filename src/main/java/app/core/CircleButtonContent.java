/*
 * Supplies the body of a circle button as a three-argument Compose lambda. It casts the receiver,
 * composer and change flags, then draws the stored icon painter through d36.a, tinted with
 * Palette.onSurface, with a modifier built from half of LobbyDialButtonKt.ButtonSize.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CircleButtonContent extends LambdaBase implements Function3 {

    public final Painter icon;

    public CircleButtonContent(Painter icon) {
        super(3);
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        CircleButtonScope $this$CircleButton = (CircleButtonScope) receiver;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$CircleButton, "$this$CircleButton");
        // Skips only when bits 0, 4 and 6 of $changed read exactly bit 4 and the composer is
        // skipping. For example, 16 skips, while 17 or 80 draws the icon again.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifier2 = androidx.compose.foundation.layout.h.n(Modifier.Companion, LobbyDialButtonKt.ButtonSize / 2);
            long tint = Palette.onSurface;
            d36.a(this.icon, null, modifier2, tint, $composer, 440, 0);
        }
        return Unit.INSTANCE;
    }
}
