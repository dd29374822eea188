/*
 * Draws a single page dot on a Canvas. Its radius animates on selection, its color follows the
 * theme, selection and enabled state, and it becomes clickable when a click callback is given.
 */
package app.core;

import fm.here.design.util.MinimumInteractiveModifier;

public final class DotIndicatorKt {
    public static final float dotDiameter = 12 * 2;
    public static final float dotGap = 1 * 2;
    public static final float dotRowHeight = 8 * 2.5f;
    /**
     * Evaluates to 20 / 2 = 10.
     */
    public static final float dotPadding = dotRowHeight / dotGap;
    public static final float dotPaddingHorizontal = 6 * 2;
    public static final float dotStrokeWidth = dotGap;

    /**
     * In the changed mask i9, field 1 is z (selected), field 2 the callback, field 3 the modifier
     * and field 4 z2 (enabled). In the default mask i10, bit 4 defaults the modifier and bit 8
     * defaults z2 to true.
     */
    public static final void drawPageDots(int i9, int i10, Composer composer, androidx.compose.ui.d dVar, Function0 function0, boolean z, boolean z2) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1133799260);
        int i11;
        if ((i10 & 1) != 0) {
            i11 = i9 | 6;
        } else if ((i9 & 0xe) == 0) {
            i11 = (composerImpl.changedBoolean(z) ? 4 : 2) | i9;
        } else {
            i11 = i9;
        }
        if ((i10 & 2) != 0) {
            i11 |= 0x30;
        } else if ((i9 & 0x70) == 0) {
            i11 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        int i12 = i10 & 4;
        androidx.compose.ui.d dVar2;
        if (i12 != 0) {
            i11 |= 0x180;
            dVar2 = dVar;
        } else if ((i9 & 0x380) == 0) {
            dVar2 = dVar;
            i11 |= composerImpl.changed(dVar) ? 256 : 128;
        } else {
            dVar2 = dVar;
        }
        int i13 = i10 & 8;
        if (i13 != 0) {
            i11 |= 0xc00;
        } else if ((i9 & 0x1c00) == 0) {
            i11 |= composerImpl.changedBoolean(z2) ? 2048 : 1024;
        }
        // 0x16db and 1170 test that all four fields are unchanged and bit 0 is clear, the same way
        // as the other composables in this code.
        if ((i11 & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.d companion = androidx.compose.ui.d.a.b;
            if (i12 != 0) {
                dVar2 = companion;
            }
            if (i13 != 0) {
                z2 = true;
            }
            // The radius animates over 100 ms to half of dotPaddingHorizontal (6) when selected
            // and to 0 otherwise.
            ValueHolder radiusState = AnimationsKt.animateDp(z ? dotPaddingHorizontal / 2 : 0, AnimationSpecs.tween(100, 0, null, 6), "dotRadius", composerImpl, 432, 8);
            long j;
            // When not selected, the dark theme uses contentOnDark at 0.6 alpha, while the light
            // theme uses accentOnLight at 0.6 alpha.
            if ((Boolean) composerImpl.consume(ThemeLocals.localDarkTheme)) {
                if (z) {
                    j = ColorTokens.accentOnDark;
                } else {
                    j = ColorValue.copyWithAlpha(ColorTokens.contentOnDark, 0.6F);
                }
            } else if (z) {
                j = ColorTokens.accentOnLight;
            } else {
                j = ColorValue.copyWithAlpha(ColorTokens.accentOnLight, 0.6F);
            }
            composerImpl.startReplaceableGroup(1230598750);
            // A disabled dot gets 0.38 alpha on top of its theme color.
            if (!z2) {
                composerImpl.startReplaceableGroup(1772483679);
                composerImpl.endReplaceableGroup();
                j = ColorValue.copyWithAlpha(j, 0.38F);
            }
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(1230598842);
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            androidx.compose.ui.d clickModifier;
            // The dot is only made selectable when a callback is given. The ripple is sized by
            // dotDiameter (24), and z2 decides whether selection input is enabled.
            if (function0 != null) {
                composerImpl.startReplaceableGroup(1230599036);
                Object objG = composerImpl.rememberedValue();
                MutableInteractionSource interactionSource = (MutableInteractionSource) (objG == empty ? InteractionSources.create(composerImpl) : objG);
                composerImpl.end(false);
                clickModifier = ClickableKt.selectable(companion, z, interactionSource, RippleKt.rememberRipple(false, dotDiameter, 0L, composerImpl, 54, 4), z2, new ClickLambda(3), function0);
            } else {
                clickModifier = companion;
            }
            composerImpl.end(false);
            // A clickable dot swaps the base modifier for MinimumInteractiveModifier, which is
            // then placed ahead of the click modifier.
            if (function0 != null) {
                int touchTarget = InteractiveDefaults.touchTargetSize;
                companion = MinimumInteractiveModifier.INSTANCE;
            }
            androidx.compose.ui.d dotModifier = androidx.compose.foundation.layout.h.j(androidx.compose.foundation.layout.g.f(androidx.compose.foundation.layout.h.v(dVar2.c(companion)
                    .c(clickModifier), Alignments.Companion.center, false, 2), dotGap), dotRowHeight);
            composerImpl.startReplaceableGroup(1230599559);
            // The draw lambda is rebuilt only when the color or the radius state object changes;
            // the animated value itself is read inside the lambda.
            boolean zJ = composerImpl.changedLong(j) | composerImpl.changed(radiusState);
            Object objG2 = composerImpl.rememberedValue();
            if (zJ || objG2 == empty) {
                objG2 = new DotDrawer(j, radiusState);
                composerImpl.updateRememberedValue(objG2);
            }
            Function1 function1 = (Function1) objG2;
            composerImpl.end(false);
            CanvasKt.Canvas(dotModifier, function1, composerImpl, 0);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PageDotRestart(i9, i10, dVar2, function0, z, z2);
        }
    }
}
