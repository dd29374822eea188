package fm.here.ui.features.templatepicker;

import app.core.AlignmentBias;
import app.core.Alignments;
import app.core.Applier;
import app.core.BoxLayout;
import app.core.ComposableLambda2;
import app.core.ComposeErrors;
import app.core.Composer;
import app.core.ComposerUtil;
import app.core.ComposerWrapper;
import app.core.CompositeKeyHashSetter;
import app.core.FlowHelpers;
import app.core.Intrinsics;
import app.core.LambdaBase;
import app.core.LayoutMaterializer;
import app.core.LocalMap;
import app.core.MeasurePolicy;
import app.core.ModifierProvider;
import app.core.NodeKeyHelper;
import app.core.Palette;
import app.core.ProgressIndicators;
import app.core.StringFormat2;
import app.core.TripleFunction;
import app.core.UiNode;
import app.core.Unit;
import app.core.Updaters;

import androidx.compose.ui.node.e$a;

/**
 * List footer: a full-width box padded by 16 that holds a 24-sized indicator. The indicator is
 * chosen from loadingState.
 */
public final class LoadingItem extends LambdaBase implements TripleFunction {
    public final TemplatePickerState state;

    public LoadingItem(TemplatePickerState templatePickerState) {
        super(3);
        this.state = templatePickerState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ModifierProvider modifierProvider = (ModifierProvider) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.d(modifierProvider, "$this$item");
        // Skipped when nothing changed and the composer allows skipping.
        if ((intValue & 81) != 16 || !composer.t()) {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d modifier = androidx.compose.foundation.layout.g.f(androidx.compose.foundation.layout.h.d(companion, 1.0f), 16);
            // Static field read through a typed null reference.
            AlignmentBias alignment = ((Alignments.Companion) null).e;
            composer.e(733328855);
            MeasurePolicy measurePolicy = BoxLayout.c(alignment, false, composer);
            composer.e(-1323940314);
            int i = composer.D();
            LocalMap localMap = composer.z();
            UiNode.companion.getClass();
            e$a constructor = UiNode.Companion.nodeConstructor;
            ComposableLambda2 content = LayoutMaterializer.a(modifier);
            // The box node can only be emitted with the expected applier. Otherwise
            // ComposeErrors.o() runs, and the branch ends by throwing.
            if (composer.u() instanceof Applier) {
                composer.s();
                // While inserting, a new node is created from the constructor. On recomposition
                // the existing node is reused.
                if (composer.m()) {
                    composer.y(constructor);
                } else {
                    composer.A();
                }
                Updaters.e(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
                Updaters.e(composer, localMap, UiNode.Companion.setLocalMap);
                CompositeKeyHashSetter keyHashSetter = UiNode.Companion.setCompositeKeyHash;
                // The composite key hash is written on insert, or when it differs from the value
                // stored in the slot.
                if (composer.m() || !Intrinsics.a(composer.g(), Integer.valueOf(i))) {
                    NodeKeyHelper.c(i, composer, i, keyHashSetter);
                }
                StringFormat2.j(0, content, new ComposerWrapper<>(composer), composer, 2058660585);
                TemplatePickerState.LoadingState loadingState = this.state.loadingState;
                // With None, endReached selects the end element. Without endReached a progress
                // indicator is shown instead.
                if (loadingState instanceof TemplatePickerState.LoadingState.None) {
                    // Each branch opens a group with its own key, so slots stay separate when the
                    // state switches branch.
                    composer.e(909266565);
                    if (((TemplatePickerState.LoadingState.None) loadingState).endReached) {
                        composer.e(909266614);
                        FlowHelpers.c(androidx.compose.foundation.layout.h.n(companion, 24), composer);
                        composer.G();
                    } else {
                        composer.e(909266697);
                        ProgressIndicators.a(androidx.compose.foundation.layout.h.n(companion, 24), Palette.a, 0L, 0.0f, composer, 6, 12);
                        composer.G();
                    }
                    composer.G();
                } else if ((loadingState instanceof TemplatePickerState.LoadingState.Loading) || (loadingState instanceof TemplatePickerState.LoadingState.LoadingMore)) {
                    composer.e(909267014);
                    ProgressIndicators.a(androidx.compose.foundation.layout.h.n(companion, 24), Palette.a, 0L, 0.0f, composer, 6, 12);
                    composer.G();
                } else {
                    // Any other LoadingState subtype draws nothing but still opens and closes a
                    // group, which keeps group nesting balanced.
                    composer.e(909267190);
                    composer.G();
                }
                ComposerUtil.e(composer);
            } else {
                ComposeErrors.o();
                throw null;
            }
        } else {
            composer.w();
        }
        return Unit.a;
    }
}
