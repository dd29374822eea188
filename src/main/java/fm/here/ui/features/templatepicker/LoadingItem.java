/*
 * Grid item body that draws a centred box and fills it according to the loadingState of the
 * captured state. It opens a box node through the composer, writes the measure policy, composition
 * locals and key hash into it, and runs the modifier content. It then picks the inner content: a
 * progress indicator during Loading, during LoadingMore, or while None has not reached the end;
 * the FlowHelpers.c call once None reports endReached; and nothing for any other state. The state
 * is read from the snapshot held here, so showing a changed state needs a new LoadingItem.
 */
package fm.here.ui.features.templatepicker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.core.BoxLayout;
import app.core.ComposeErrors;
import app.core.ComposerUtil;
import app.core.CompositeKeyHashes;
import app.core.ContentCalls;
import app.core.FlowHelpers;
import app.core.LambdaBase;
import app.core.ModifierMaterializer;
import app.core.NodeUpdater;
import app.core.Palette;
import app.core.SkippableUpdater;
import app.core.TripleFunction;
import app.core.TemplatePickerParts;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoadingItem extends LambdaBase implements TripleFunction {
    public final TemplatePickerState state;

    public LoadingItem(TemplatePickerState templatePickerState) {
        super(3);
        this.state = templatePickerState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LazyGridItemScope modifierProvider = (LazyGridItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifierProvider, "$this$item");
        // The body runs unless the change flags match the unchanged pattern and the composer is
        // skipping. In that case skipToGroupEnd keeps the previous output.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.g.f(androidx.compose.foundation.layout.h.d(companion, 1.0f), 16);
            // Static field read through a typed null reference.
            Alignment alignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = ModifierMaterializer.materializerOf(modifier);
            // The node is only built when the applier is an Applier; otherwise
            // ComposeErrors.invalidApplier is called.
            if (composer.getApplier() instanceof Applier) {
                composer.startReusableNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written on first insertion or when the remembered value differs
                // from the current hash i, so no write happens when it is unchanged.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                    CompositeKeyHashes.update(i, composer, i, keyHashSetter);
                }
                ContentCalls.invoke(0, content, new SkippableUpdater<>(composer), composer, 2058660585);
                TemplatePickerState.LoadingState loadingState = this.state.loadingState;
                // None splits on endReached. When it is true, the FlowHelpers.c call is made; when
                // it is false, the progress indicator still shows, so the item keeps showing
                // progress until the end is reached.
                if (loadingState instanceof TemplatePickerState.LoadingState.None) {
                    // Each branch opens its own group with a distinct key and closes it before
                    // leaving. This keeps the start and end calls paired in every path.
                    composer.startReplaceableGroup(909266565);
                    if (((TemplatePickerState.LoadingState.None) loadingState).endReached) {
                        composer.startReplaceableGroup(909266614);
                        FlowHelpers.c(androidx.compose.foundation.layout.h.n(companion, 24), composer);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(909266697);
                        TemplatePickerParts.progress(androidx.compose.foundation.layout.h.n(companion, 24), Palette.Accent, 0L, 0.0f, composer, 6, 12);
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                } else if ((loadingState instanceof TemplatePickerState.LoadingState.Loading) || (loadingState instanceof TemplatePickerState.LoadingState.LoadingMore)) {
                    composer.startReplaceableGroup(909267014);
                    TemplatePickerParts.progress(androidx.compose.foundation.layout.h.n(companion, 24), Palette.Accent, 0L, 0.0f, composer, 6, 12);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(909267190);
                    composer.endReplaceableGroup();
                }
                ComposerUtil.e(composer);
            } else {
                ComposeErrors.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
