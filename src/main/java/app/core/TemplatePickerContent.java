/*
 * Builds a template picker body for the given content padding: a rounded column with a background
 * that holds an animated section and a two-column lazy grid. The animated section is built from
 * the picker state and the list state, and it is shown only while the text in templatesState is
 * empty. The grid's item content is a remembered TemplateGridContent over the picker state and
 * templatesState, and it is recreated when the picker state changes. The column's layout node is
 * created or reused by hand, and its measure policy, composition locals and key hash are set
 * before the children are emitted.
 */
package app.core;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import fm.here.ui.features.templatepicker.TemplateGridContent;
import fm.here.ui.features.templatepicker.TemplatePickerState;

/**
 * A three-argument composable lambda whose captured picker state, text state and list state feed
 * both children; apply receives the padding, the composer and the change flags.
 */
public final class TemplatePickerContent extends Lambda implements ComposableTriple {
    public final TemplatePickerState pickerState;
    public final MutableState<TextFieldValue> templatesState;
    public final LazyListState onTemplateSelected;

    public TemplatePickerContent(final TemplatePickerState pickerState, final MutableState<TextFieldValue> templatesState, final LazyListState onTemplateSelected) {
        super(3);
        this.pickerState = pickerState;
        this.templatesState = templatesState;
        this.onTemplateSelected = onTemplateSelected;
    }

    @Override
    public final Object apply(Object paddingValues, Object composer, Object changed) {
        PaddingValues contentPadding = (PaddingValues) paddingValues;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        int masked;
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // Only contentPadding is tracked here: 4 if the composer reports it changed and 2 if not,
        // unless the caller already set bits under mask 14.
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
        // Skipping needs the masked bits to equal 18, which means contentPadding is unchanged (2)
        // and bit 16 was set by the caller, and it also needs a composer that allows skipping.
        if ((masked & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            float cornerSize;
            // cornerSize is assigned 24 inside the innermost Shapes.rounded call. Java evaluates
            // arguments left to right, so the later clip shape and the trailing 0, cornerSize, 0,
            // 0 arguments already read 24. The chain starts from PaddingSides.only(contentPadding,
            // 16).
            Modifier columnModifier = androidx.compose.foundation.layout.g.j(UiHelpers.clip(androidx.compose.foundation.c.b(androidx.compose.foundation.layout.h.c(androidx.compose.foundation.layout.g.e(companion,
                    PaddingSides.only(contentPadding, 16)), 1.0F), Palette.background, Shapes.rounded(cornerSize = 24)), Shapes.rounded(cornerSize)), 0.0F, cornerSize, 0.0F, 0.0F, 13);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // The column content is emitted between these group starts and GroupEnds.endLayout at
            // the end.
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = ModifierMaterializer.materializerOf(columnModifier);
            // Column content may only be emitted into the expected node applier.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On first composition a node is created from the constructor; on recomposition the
            // existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert, or when the remembered value differs from the
            // current hash, so it is not rewritten on every recomposition.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                CompositeKeyHashes.update(compoundKeyHash, composer2, compoundKeyHash, keyHashSetter);
            }
            ContentCalls.invoke(0, materializer, new SkippableUpdater<>(composer2), composer2, 2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MutableState<TextFieldValue> templateState = templatesState;
            TemplatePickerState state;
            // Visibility is tied to a text length of zero: the section fades and expands in when
            // the field is cleared, and fades and shrinks out once text is typed. The inline
            // assignment also sets state, which the grid uses below.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, templateState.getValue().getText().length() == 0, null, Transitions.fadeIn(null, 3).plus(Transitions.expandIn(null, 15)),
                    Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, 15)), null, (Function3) ComposableLambdas.composableLambda(264041321, composer2, new TemplatePickerVisibilityContent(state = this.pickerState, onTemplateSelected)), composer2,
                    1600518, 18);
            // Two equal columns, with items spaced 18 apart across and 32 apart down.
            GridCells cells = new GridCells.Fixed(2);
            Modifier gridModifier = androidx.compose.foundation.layout.g.h(sv1.d(androidx.compose.foundation.layout.h.d(companion,
                    1.0F), 1.0F), 16, 0.0F, 2);
            Arrangement.HorizontalOrVertical horizontalSpacing = Arrangements.spacedBy(18);
            Arrangement.HorizontalOrVertical verticalSpacing = Arrangements.spacedBy(32);
            PaddingValues gridPadding = PaddingSides.only(contentPadding, 0x20 | PaddingSides.Horizontal);
            composer2.startReplaceableGroup(987729578);
            // The remembered content is keyed on the picker state alone. It is replaced when that
            // state changes or the slot is still empty; otherwise the same instance goes to the
            // grid on each recomposition.
            boolean stateChanged = composer2.changed(state);
            Object content = composer2.rememberedValue();
            if (stateChanged || content == Composer.Companion.getEmpty()) {
                content = new TemplateGridContent(state, templateState);
                composer2.updateRememberedValue(content);
            }
            Function1 gridContent = (Function1) content;
            composer2.endReplaceableGroup();
            LazyGridDslKt.LazyVerticalGrid(cells, gridModifier, null, gridPadding, false, verticalSpacing, horizontalSpacing, null, false, gridContent, composer2, 1769472, 404);
            // Ends the column layout that was started above, after both children have been
            // emitted.
            GroupEnds.endLayout(composer2);
        }
        return Unit.INSTANCE;
    }
}
