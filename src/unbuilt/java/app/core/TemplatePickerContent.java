package app.core;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e$a;
import fm.here.ui.features.templatepicker.TemplateGridContent;
import fm.here.ui.features.templatepicker.TemplatePickerState;

public final class TemplatePickerContent extends Lambda implements ComposableTriple {
    public final TemplatePickerState pickerState;
    public final MutableValue<LocaleConfig> templatesState;
    public final LazyListScrollOwner onTemplateSelected;

    public TemplatePickerContent(final TemplatePickerState pickerState, final MutableValue<LocaleConfig> templatesState, final LazyListScrollOwner onTemplateSelected) {
        this.pickerState = pickerState;
        this.templatesState = templatesState;
        this.onTemplateSelected = onTemplateSelected;
        super(3);
    }

    @Override
    public final Object apply(Object paddingValues, Object composer, Object changed) {
        PaddingValues contentPadding = (PaddingValues) paddingValues;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        int masked;
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        if ((intValue & 14) == 0) {
            if (composer2.changed(contentPadding)) {
                masked = 4;
            } else {
                masked = 2;
            }
            masked = intValue | masked;
        } else {
            masked = intValue;
        }
        if ((masked & 91) == 18 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.b;
            float cornerSize;
            Modifier columnModifier = PaddingKt.j(ClipModifier.clip(BackgroundKt.b(SizeKt.c(PaddingKt.padding(companion,
                    PaddingSides.only(contentPadding, 16)), 1.0F), Palette.background, new RoundedShape(cornerSize = 24)), new RoundedShape(cornerSize)), 0.0F, cornerSize, 0.0F, 0.0F, 13);
            BiasAlignment.Horizontal horizontalAlignment = ((LayoutAlignment.Companion) null).Start;
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(LayoutArrangement.Top, horizontalAlignment, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            e$a constructor = ComposeUiNode.Companion.Constructor;
            MaterializerLambda materializer = LayoutMaterializer.modifierMaterializerOf(columnModifier);
            // Column content may only be emitted into the expected node applier.
            if (!(composer2.getApplier() instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            NodeUpdater.set(composer2, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeUiNode.Companion.KeyHashSetter keyHashSetter = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                CompositeKeyHashes.update(compoundKeyHash, composer2, compoundKeyHash, keyHashSetter);
            }
            StringFormat2.invokeMaterializer(0, materializer, new UpdaterScope<>(composer2), composer2, 2058660585);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            MutableValue<LocaleConfig> templateState = templatesState;
            TemplatePickerState state;
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, StringsKt2.isNotEmpty(templateState.getValue().templates.items), null, Transitions.fadeIn(null, 3).plus(Transitions.expandIn(null, 15)),
                    Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, 15)), null, ComposableLambdas.composableLambda(264041321, composer2, new TemplatePickerVisibilityContent(state = this.pickerState, onTemplateSelected)), composer2,
                    1600518, 18);
            Arrangement.Default cells = new Arrangement.Default();
            Modifier gridModifier = PaddingKt.h(LayoutWeight.weight(SizeKt.d(companion,
                    1.0F), 1.0F), 16, 0.0F, 2);
            LayoutArrangement.SpacedBy horizontalSpacing = LayoutArrangement.spacedBy(18);
            LayoutArrangement.SpacedBy verticalSpacing = LayoutArrangement.spacedBy(32);
            SidePaddingValues gridPadding = PaddingSides.only(contentPadding, 0x20 | Sides.Horizontal);
            composer2.startReplaceableGroup(987729578);
            boolean stateChanged = composer2.changed(state);
            Object content = composer2.rememberedValue();
            if (stateChanged || content == Composer.Companion.Empty) {
                content = new TemplateGridContent(state, templateState);
                composer2.updateRememberedValue(content);
            }
            Function1 gridContent = (Function1) content;
            composer2.endReplaceableGroup();
            TrimLayouts.LazyVerticalGrid(cells, gridModifier, null, gridPadding, false, verticalSpacing, horizontalSpacing, null, false, gridContent, composer2, 1769472, 404);
            ComposeGroups.endColumn(composer2);
        }
        return Unit.INSTANCE;
    }
}
