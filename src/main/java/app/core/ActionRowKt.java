package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRowKt {
    /**
     * Bits 8, 16 and 32 of i2 mark modifier, enabled and padding as omitted, so their defaults
     * apply.
     */
    public static final void ActionRow(String str, Function0<Unit> resultSupplier, Painter painter, Modifier modifier, boolean z, PaddingValues paddingValues, Composer composer, int i, int i2) {
        Modifier modifier2;
        boolean z2;
        PaddingValues paddingValues2;
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(resultSupplier, "onClick");
        Intrinsics.checkNotNullParameter(painter, "iconPainter");
        Composer composerImpl = composer.startRestartGroup(229947865);
        if ((i2 & 8) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 16) != 0) {
            z2 = true;
        } else {
            z2 = z;
        }
        if ((i2 & 32) != 0) {
            // Default padding is 16 horizontal and 8 vertical, given as start, top, end, bottom.
            float f = 16;
            float f2 = 8;
            paddingValues2 = androidx.compose.foundation.layout.g.b(f, f2, f, f2, 0);
        } else {
            paddingValues2 = paddingValues;
        }
        // The row is clickable only when enabled, with onClick as the handler.
        Modifier clickableModifier = androidx.compose.foundation.h.b(modifier2, z2, null, resultSupplier, 6);
        final class IconContent extends LambdaBase implements ComposableTriple {
            IconContent() {
                super(3);
            }

            @Override
            public final Object apply(Object obj, Object obj2, Object obj3) {
                ActionRowScope rowScope = (ActionRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int i4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$ActionRow");
                // Skips drawing the icon only when its inputs are unchanged and the composer
                // allows skipping.
                if ((i4 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    d36.a(painter, str, null, 0L, composer2, 8, 12);
                }
                return Unit.INSTANCE;
            }
        }
        // A disabled row is drawn at half alpha through HalfAlphaLayer, applied on top of the
        // clickable modifier.
        BaseActionRow.ActionRow(str, !z2 ? androidx.compose.ui.graphics.a.a(clickableModifier, HalfAlphaLayer.INSTANCE) : clickableModifier, 0, paddingValues2, (kotlin.jvm.functions.Function3) ComposableLambdas.composableLambda(822844684, composerImpl, new IconContent()), composerImpl, (i & 14) | 24576 | ((i >> 6) & 7168), 4);
        // A non-null result means this call can be restarted. Restart reruns it later with the
        // same arguments.
        ScopeUpdateScope pz = composerImpl.endRestartGroup();
        if (pz != null) {
            final class Restart extends LambdaBase implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Passes the already resolved modifier, enabled flag and padding. i2 is kept,
                    // so omitted arguments get the same defaults again.
                    ActionRowKt.ActionRow(str, resultSupplier, painter, modifier2, z2, paddingValues2, composer2, ComposeUtils.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            }
            pz.updateScope(new Restart());
        }
    }
}
