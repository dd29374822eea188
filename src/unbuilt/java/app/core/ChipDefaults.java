/*
 * Renders a clickable chip in Compose and supplies its default text style and padding. Chip first
 * folds each argument's change state into a $dirty bit mask and skips the whole body when nothing
 * changed. Otherwise it resolves defaulted arguments, derives a background colour from enabled and
 * contentColor, and passes everything with remapped flags to IconComposable.ChipBody. The content
 * lambda is wrapped twice: first in a surface lambda that provides defaultTextStyle, then in
 * ChipPaddedContent, which gets the resolved padding. A restart lambda stored on the restart scope
 * calls Chip again with the resolved values when the group is recomposed.
 */
package app.core;

public final class ChipDefaults {
    /**
     * Text style applied around every chip's content by the surface lambda below.
     */
    public static final TextStyle defaultTextStyle = new TextStyle(0L, Dp.sp(14), FontWeight.REGULAR, null, null, Dp.em(1.25), null, 0, 0L, null, 16777081);
    /**
     * Padding used when the caller leaves padding defaulted.
     */
    public static final PaddingValues2 defaultPadding = new PaddingValues2(8f, 8f, 8f, 8f);

    public static final void Chip(final ResultSupplier<Unit> onClick, androidx.compose.ui.Modifier modifier, boolean enabled, InteractionSource interactionSource, CornerShape shape, Color3 colors, long contentColor, PaddingValues padding, final TripleFunction<? super ChipScope, ? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl $composer2 = $composer.startRestartGroup(-515620257);
        // Collect the changed and default flags of each parameter.
        if (($default & 1) != 0) {
            // Each parameter owns a three-bit slot in $dirty above bit 0. In the onClick slot, 6
            // marks a defaulted argument, 4 a changed one and 2 an unchanged one, and the same
            // pattern repeats shifted by three bits per parameter, e.g. 0x30, 32 and 16 for
            // modifier.
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changedLambda(onClick) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        int interactionSourceDefault = $default & 8;
        if (interactionSourceDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.changed(interactionSource) ? 2048 : 1024;
        }
        if (($changed & 0xe000) == 0) {
            // Shape and contentColor are compared only when supplied. A defaulted one is recorded
            // as unchanged here, and its slot is cleared again once the default is resolved.
            $dirty |= ($default & 0x10) == 0 && $composer2.changed(shape) ? 16384 : 8192;
        }
        int colorsDefault = $default & 0x20;
        Color3 colors2;
        if (colorsDefault != 0) {
            $dirty |= 0x30000;
            colors2 = colors;
        } else {
            colors2 = colors;
            if (($changed & 0x70000) == 0) {
                $dirty |= $composer2.changed(colors) ? 131072 : 65536;
            }
        }
        if (($changed & 0x380000) == 0) {
            $dirty |= ($default & 0x40) == 0 && $composer2.changed(contentColor) ? 1048576 : 524288;
        }
        int paddingDefault = $default & 0x80;
        if (paddingDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            $dirty |= $composer2.changed(padding) ? 8388608 : 4194304;
        }
        if (($default & 0x100) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 0xe000000) == 0) {
            $dirty |= $composer2.changedLambda(content) ? 67108864 : 33554432;
        }
        androidx.compose.ui.Modifier modifier2;
        InteractionSource interactionSource2;
        CornerShape shape2;
        PaddingValues padding2;
        // The body is skipped only when the composer is skipping and the masked flags equal the
        // all-unchanged pattern. The incoming arguments are then kept so the restart lambda can
        // reuse them.
        if ((0xb6db6db & $dirty) == 38347922 && $composer2.isSkipping()) {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
            interactionSource2 = interactionSource;
            shape2 = shape;
            padding2 = padding;
        } else {
            $composer2.startDefaults();
            // Bit 0 of $changed is set when Chip is re-invoked by its restart lambda. Unless
            // defaults are invalid, the defaults group is skipped and the arguments, already
            // resolved by the earlier call, are used as they are.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
                if (($default & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                interactionSource2 = interactionSource;
                shape2 = shape;
                modifier2 = modifier;
                padding2 = padding;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.Modifier.Companion.b;
                } else {
                    modifier2 = modifier;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (interactionSourceDefault != 0) {
                    $composer2.startReplaceableGroup(1995168427);
                    Object oParameter = $composer2.rememberedValue();
                    // The remembered slot is read. When it holds Composer.Companion.Empty, a new
                    // holder comes from StringBuilders.createStateHolder; otherwise the stored
                    // object is cast and used.
                    interactionSource2 = (InteractionSource) (oParameter == Composer.Companion.Empty ? StringBuilders.createStateHolder($composer2) : oParameter);
                    $composer2.endReplaceableGroup(false);
                } else {
                    interactionSource2 = interactionSource;
                }
                if (($default & 0x10) != 0) {
                    shape2 = PaddingFactory.of(12);
                    $dirty &= ~0xe000;
                } else {
                    shape2 = shape;
                }
                if (colorsDefault != 0) {
                    // Defaulted colors become null and are passed to ChipBody as null.
                    colors2 = null;
                }
                if (($default & 0x40) != 0) {
                    // A defaulted contentColor is read from the Theme.ContentColor composition
                    // local.
                    contentColor = ((ColorValue) $composer2.consume(Theme.ContentColor)).value;
                    $dirty &= ~0x380000;
                }
                if (paddingDefault != 0) {
                    padding2 = defaultPadding;
                } else {
                    padding2 = padding;
                }
            }
            $composer2.endDefaults();
            // The resolved modifier is extended with the semantics set by ChipSemanticsLambda
            // before it reaches ChipBody.
            androidx.compose.ui.Modifier value5 = SemanticsModifiers.semantics(modifier2, false, ChipSemanticsLambda.INSTANCE);
            $composer2.startReplaceableGroup(1995168849);
            long backgroundColor;
            // Enabled chips get a transparent background. Disabled ones use contentColor at 38%
            // alpha, so a fully opaque content colour yields an alpha of 0.38.
            if (enabled) {
                backgroundColor = ColorValue.TRANSPARENT;
            } else {
                $composer2.startReplaceableGroup(1772483679);
                $composer2.endGroup();
                backgroundColor = ColorValue.withAlpha(contentColor, 0.38F);
            }
            $composer2.endReplaceableGroup(false);
            final PaddingValues contentPadding = padding2;
            final class ChipSurfaceContent extends Lambda implements Function2 {
                ChipSurfaceContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object param, Object obj2) {
                    Composer composer = (Composer) param;
                    // Skips when its flags mark it unchanged and the composer is skipping.
                    // Otherwise it provides defaultTextStyle around ChipPaddedContent, which
                    // receives the resolved padding and the caller's content.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextStyles.ProvideTextStyle(ChipDefaults.defaultTextStyle, ComposableLambdas.composableLambda(-1901606937, composer, new ChipPaddedContent(contentPadding, content)), composer, 54);
                    }
                    return Unit.INSTANCE;
                }
            }
            final ComposableLambda composableLambda = ComposableLambdas.composableLambda(-1568611528, $composer2, new ChipSurfaceContent());
            // ChipBody expects its own flag layout. The slots in $dirty are therefore shifted into
            // the positions of its parameters and combined with constant bits for the arguments
            // that Chip fixes.
            int shifted6 = $dirty << 6;
            int shifted3 = $dirty << 3;
            IconComposable.ChipBody(0, $dirty >> 15 & 0x70 | 0x30c00000 | shifted6 & 0x380 | shifted6 & 0xe000 | 0x70000 & shifted3 | shifted3 & 0x380000
                    | $dirty << 15 & 0xe000000, 0, backgroundColor, contentColor, colors2, interactionSource2, $composer2, value5, shape2, onClick, composableLambda, enabled);
        }
        // endRestartGroup may return null, in which case no restart lambda is stored.
        RestartScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            // Resolved values are captured so a restart recomposes with the same defaults instead
            // of resolving them again.
            final androidx.compose.ui.Modifier modifier3 = modifier2;
            final boolean enabled3 = enabled;
            final InteractionSource interactionSource3 = interactionSource2;
            final CornerShape shape3 = shape2;
            final Color3 colors3 = colors2;
            final long contentColor3 = contentColor;
            final PaddingValues padding3 = padding2;
            final class ChipRestart extends Lambda implements Function2 {
                ChipRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object changed) {
                    Composer $composer3 = (Composer) composer;
                    ((Number) changed).intValue();
                    // updateChangedFlags with bit 0 set marks the call as a forced restart, which
                    // sends it down the skip-defaults branch above.
                    ChipDefaults.Chip(onClick, modifier3, enabled3, interactionSource3, shape3, colors3, contentColor3, padding3, content, $composer3, ComposeUtils.updateChangedFlags($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            }
            restartScope.block = new ChipRestart();
        }
    }
}
