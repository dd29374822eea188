/*
 * Draws the image described by template with a painter that tiles the confetti_tile drawable,
 * tinted with a color and shifted by an offset chosen pseudo-randomly but stably. Draw first
 * records which arguments changed into a dirty mask. When nothing changed and the composer allows
 * it, Draw skips the body. Otherwise it remembers the offset and then the painter across
 * recompositions, each keyed by its inputs. It passes the painter into three slots of
 * RemoteImage.draw and installs a restart block that calls Draw again.
 */
package app.core;

public final class ConfettiBackground {
    /**
     * This is the color used whenever tint is null.
     */
    public static final long defaultColor;

    static {
        ValueSlot<ColorValue> colorSlot = ColorTokens.localColor;
        defaultColor = ColorTokens.fallbackColor;
    }

    public static final void Draw(String contentDescription, ImageRequestModel template, ColorValue tint, androidx.compose.ui.d modifier,
            ComposeContext composer, int changed, int defaults) {
        int dirty = changed;
        ComposeContextImpl group = composer.startRestartGroup(1344053408);
        // Each parameter owns a three-bit slot in dirty. A defaulted parameter is marked 6 in its
        // slot; otherwise, if the caller gave no flag, changed() marks 4 for changed or 2 for
        // same. For template, whose slot starts at bit 3, these become 32 and 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(contentDescription) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(template) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(tint) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            currentModifier = modifier;
            dirty |= group.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // 1170 is 2+16+128+1024, the "same" marker in all four parameter slots with bit 0 clear.
        // Only when that holds and the composer is skipping is the body skipped.
        if ((dirty & 0x16db) == 1170 && group.skipping()) {
            group.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only on the path that runs, after the skip
                // test.
                currentModifier = androidx.compose.ui.d.a.b;
            }
            long color = tint != null ? tint.value : defaultColor;
            group.startGroup(1567441882);
            PainterRef tile = PainterResources.load(fm.here.android.R.drawable.confetti_tile, group);
            group.startGroup(854880027);
            boolean offsetChanged = ((dirty & 0xe ^ 6) > 4 && group.changed(contentDescription) || (dirty & 6) == 4) | group.changedLong(color);
            Object offsetSlot = group.rememberedValue();
            ComposeContext.Companion.Empty empty = ComposeContext.Companion.EMPTY;
            // The offset is rebuilt when contentDescription or the color changes, or when the slot
            // still holds the EMPTY sentinel on first composition.
            if (offsetChanged || offsetSlot == empty) {
                // the tile offset is seeded from the description, or the color without one, so it stays stable
                int seed;
                if (contentDescription != null) {
                    seed = contentDescription.hashCode();
                } else {
                    seed = ColorHashing.hash(color);
                }
                // seed >> 31 supplies the sign bits as the second seed part, so an equal seed
                // gives the same two floats on every run.
                RandomSource random = new SeededRandom(seed, seed >> 31);
                long packed = Offsets.pack(random.nextFloat(), random.nextFloat());
                offsetSlot = new PackedOffset(packed);
                group.updateRememberedValue(offsetSlot);
            }
            long offset = ((PackedOffset) offsetSlot).packed;
            // Three startGroup calls are matched here and by the two end(false) calls below,
            // innermost first; dropping one would unbalance the group stack.
            group.end(false);
            group.startGroup(854880204);
            // The painter is rebuilt only when the tile, the color or the offset differs from the
            // remembered one.
            boolean painterChanged = group.changed(tile) | group.changedLong(color) | group.changedLong(offset);
            Object painterSlot = group.rememberedValue();
            if (painterChanged || painterSlot == empty) {
                painterSlot = new TiledPainter(tile, color, offset);
                group.updateRememberedValue(painterSlot);
            }
            TiledPainter painter = (TiledPainter) painterSlot;
            group.end(false);
            group.end(false);
            ScaleMode.Companion.DefaultScale scale = ScaleMode.Companion.DEFAULT_SCALE;
            AlignmentValue alignment = ((AlignmentSet.Companion) null).defaultAlignment;
            int shifted = dirty >> 3;
            // dirty >> 3 moves template's slot into the low bits (& 0xe) and moves modifier's slot
            // from 0x1c00 down to 0x380, forwarding both change flags next to fixed flags.
            RemoteImage.draw(template, null, currentModifier, painter, painter, painter, null, null, null, alignment, scale, null, group,
                    shifted & 0xe | 0x30049030 | shifted & 0x380, 6, 2496);
        }
        // A null scope means no restart is needed, so no block is installed.
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.d finalModifier = currentModifier;
            final class Restart extends LambdaBase implements Fn2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    ComposeContext restartComposer = (ComposeContext) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-runs Draw with the original arguments and the modifier actually used.
                    ConfettiBackground.Draw(contentDescription, template, tint, finalModifier, restartComposer,
                            ChangedFlags.update(changed | 1), defaults);
                    return UnitValue.INSTANCE;
                }
            }
            scope.updateBlock = new Restart();
        }
    }
}
