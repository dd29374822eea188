package app.core;

import java.util.Iterator;

public final class ColorPaletteKt {
    /**
     * Draws at most ten colour swatches and then a colour-picker button. The changed bits from the
     * caller decide whether the body can be skipped.
     */
    public static final void DrawColorPalette(DrawingOptionsScope scope, final long selectedColor, final Callback1<? super ColorValue, UnitValue> onColorSelected, final Callback0<UnitValue> onColorPickerClick, final ReadOnlyList<ColorValue> colors, UiComposer composer, final int changed) {
        int dirty = changed;
        Checks.notNullParam(scope, "$this$DrawingOptions");
        Checks.notNullParam(onColorSelected, "onColorSelected");
        Checks.notNullParam(onColorPickerClick, "onColorPickerClick");
        Checks.notNullParam(colors, "colors");
        UiComposerImpl composerImpl = composer.startRestartGroup(-100920782);
        // Each parameter has a three-bit slot in changed: scope uses mask 14, selectedColor 112,
        // and so on. A zero slot means the composer has to compare the value itself. The smaller
        // flag (2, 16, 128…) means unchanged and the larger (4, 32, 256…) means changed.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedLong(selectedColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onColorSelected) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(onColorPickerClick) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(colors) ? 16384 : 8192;
        }
        // Skips only when all five slots hold their "unchanged" flag (2+16+128+1024+8192 = 9362),
        // bit 0 is clear, and the composer allows skipping.
        if ((46811 & dirty) != 9362 || !composerImpl.skipping()) {
            composerImpl.startReplaceableGroup(-197119689);
            // At most ten swatches are shown; the first three get their own modifier.
            Iterator iterator = ((Iterable) IterableUtils.take(colors, 10)).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                final long color = ((ColorValue) item).value;
                // The group is keyed by colour value, not by position, so a swatch keeps its
                // remembered click callback when the list is reordered.
                composerImpl.startReplaceableGroupWithKey(1195086973, new ColorValue(color));
                // Swatches from the fourth onward get the empty modifier.
                androidx.compose.ui.d modifier = index < 3 ? DrawingOptionsScope.swatchModifier() : androidx.compose.ui.d.a.b;
                boolean selected = LongHelper.areEqual(selectedColor, color);
                composerImpl.startReplaceableGroup(1195087162);
                // The callback is rebuilt when onColorSelected is flagged changed (256 in its
                // slot) or this swatch's colour differs. Otherwise the remembered instance is
                // reused.
                boolean invalid = (dirty & 896) == 256 | composerImpl.changedLong(color);
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid || rememberedValue == UiComposer.Companion.EMPTY) {
                    final class SelectColorCallback extends BaseLambda implements Callback0 {
                        public SelectColorCallback() {
                            super(0);
                        }

                        @Override
                        public final Object compute() {
                            ColorValue value = new ColorValue(color);
                            onColorSelected.invoke(value);
                            return UnitValue.INSTANCE;
                        }
                    }
                    // Captures this swatch's colour and the current onColorSelected.
                    rememberedValue = new SelectColorCallback();
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Callback0 onClick = (Callback0) rememberedValue;
                composerImpl.endReplaceableGroup(false);
                DrawColorItem.draw(color, selected, onClick, modifier, composerImpl, 0, 0);
                composerImpl.endReplaceableGroup(false);
                index = nextIndex;
            }
            composerImpl.endReplaceableGroup(false);
            final androidx.compose.ui.d pickerModifier = DrawingOptionsScope.pickerModifier();
            composerImpl.startReplaceableGroup(-1175982744);
            // The icon is built on first use, stored in the static cache and reused by every later
            // call.
            VectorImage icon = ColorizeIconCache.cached;
            if (icon == null) {
                // 24 by 24 viewport and size.
                VectorImage.Builder builder = new VectorImage.Builder("Filled.Colorize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = VectorPathDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorValue.DEFAULT);
                PathNodeBuilder path = new PathNodeBuilder();
                path.moveTo(20.71f, 5.63f);
                path.lineToRelative(-2.34f, -2.34f);
                path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                path.lineToRelative(-3.12f, 3.12f);
                path.lineToRelative(-1.93f, -1.91f);
                path.lineToRelative(-1.41f, 1.41f);
                path.lineToRelative(1.42f, 1.42f);
                path.lineTo(3.0f, 16.25f);
                path.verticalLineTo(21.0f);
                path.horizontalLineToRelative(4.75f);
                path.lineToRelative(8.92f, -8.92f);
                path.lineToRelative(1.42f, 1.42f);
                path.lineToRelative(1.41f, -1.41f);
                path.lineToRelative(-1.92f, -1.92f);
                path.lineToRelative(3.12f, -3.12f);
                path.curveToRelative(0.4f, -0.4f, 0.4f, -1.03f, 0.01f, -1.42f);
                path.close();
                path.moveTo(6.92f, 19.0f);
                path.lineTo(5.0f, 17.08f);
                path.lineToRelative(8.06f, -8.06f);
                path.lineToRelative(1.92f, 1.92f);
                path.lineTo(6.92f, 19.0f);
                path.close();
                VectorImage.Builder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                ColorizeIconCache.cached = icon;
            }
            VectorIconPainter painter = VectorPainters.remember(icon, composerImpl);
            composerImpl.endReplaceableGroup(false);
            // Shifting by 3 moves the onColorPickerClick slot (1024…7168) down to 128…896, the
            // slot of render's third argument.
            IconButtonView.render(painter, null, onColorPickerClick, pickerModifier, composerImpl, (dirty >> 3) & 896 | 56, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartHandle endRestartGroup = composerImpl.endRestartGroup();
        // With a handle present, the registered callback recomposes with the same arguments.
        if (endRestartGroup != null) {
            final class RestartCallback extends BaseLambda implements Callback2 {
                public RestartCallback() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    UiComposer nextComposer = (UiComposer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which the skip check above tests.
                    ColorPaletteKt.DrawColorPalette(scope, selectedColor, onColorSelected, onColorPickerClick, colors, nextComposer, StateFlowFactory.updateChangedFlags(changed | 1));
                    return UnitValue.INSTANCE;
                }
            }
            endRestartGroup.content = new RestartCallback();
        }
    }
}
