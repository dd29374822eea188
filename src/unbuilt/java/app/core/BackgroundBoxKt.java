/*
 * Compose UI that draws a text board item inside a rounded, colored box. The composable first
 * builds change flags for item and modifier. It skips its body when those show nothing relevant
 * changed and the composer allows skipping. Otherwise it emits a box layout node with the computed
 * modifier and renders the item's text inside it. On exit it stores a BackgroundBoxRestart built
 * from the original arguments as the restart scope's update block.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e$a;

public final class BackgroundBoxKt {

    /**
     * Fallback color used when an item has no backgroundColor.
     */
    public static final long defaultBackgroundColor = TimestampConverter.convert(3140694835L);

    /**
     * Draws the item's text inside a box with a rounded, colored background.
     */
    public static final void BackgroundBox(ItemScope loader, BoardItem.TextBoardItem item, Modifier modifier, Composer composer, int changed, int defaults) {
        // This restart group must be closed by endRestartGroup on both the skip path and the
        // render path.
        ComposerImpl restartComposer = composer.startRestartGroup(-963222781);
        int dirty;
        // Item flags sit in the 0x70 bits. If defaults bit 1 is set, 0x30 is ORed in. Otherwise,
        // unless the caller already filled those bits, the composer's change check adds 32 when
        // the item changed or 16 when it did not.
        if ((defaults & 1) != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty = (restartComposer.changed(item) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Modifier flags sit in the 0x380 bits. Defaults bit 2 adds 0x180; otherwise a change
        // check adds 256 when the modifier changed or 128 when it did not.
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // For example, with changed 0, defaults 0 and neither parameter changed, dirty is 16|128 =
        // 144, and 144 & 0x2d1 = 144, so the body is skipped when the composer is skipping. A
        // changed item gives 160 instead, which forces the body to run.
        if ((dirty & 0x2d1) == 144 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is substituted only when the body runs, so the restart block
            // still receives the caller's modifier along with the defaults bits.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            RoundedShape shape = PaddingFactory.create(10);
            ColorValue colorValue = item.backgroundColor;
            long color = colorValue != null ? colorValue.value : defaultBackgroundColor;
            // The effect wrapper is applied only when item.hasEffect, before the background color
            // and shape are added.
            Modifier boxModifier = androidx.compose.foundation.layout.g.f(androidx.compose.foundation.c.b(item.hasEffect
                    ? ModifierEffects.apply(currentModifier) : currentModifier, color, shape), 14);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(((Alignment.Companion) null).defaultAlignment, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = restartComposer.compoundKeyHash;
            CompositionLocalMap localMap = restartComposer.currentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            e$a constructor = UiNode.Companion.CONSTRUCTOR;
            ComposableLambdaImpl materializer = LayoutModifiers.materializerOf(boxModifier);
            // An unexpected applier stops composition before any node is created or reused.
            if (!(restartComposer.applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // While inserting, a new node is created from the constructor; otherwise the existing
            // node at this position is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, measurePolicy, UiNode.Companion.SET_MEASURE_POLICY);
            Updater.set(restartComposer, localMap, UiNode.Companion.SET_LOCAL_MAP);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash);
            }
            MaterializerHelpers.startMaterializedContent(0, materializer, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            // The item's text is the box's only child.
            TextComposable.render(item.text, null, 0L, Dp.fromInt(14), null, FontWeight.LABEL, null, 0L, null, 0, Dp.fromInt(17), 0, false, 0, null, null, restartComposer,
                    199680, 6, 64470);
            ComposeUtilsKt.recordFlags(restartComposer, false, true, false, false);
        }
        RestartScope restartScope = restartComposer.endRestartGroup();
        // The block is stored only when the composer returns a scope, and it keeps the raw changed
        // and defaults values.
        if (restartScope != null) {
            restartScope.updateBlock = new BackgroundBoxRestart(loader, item, currentModifier, changed, defaults);
        }
    }
}
