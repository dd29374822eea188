/*
 * Draws the panel of an animated-visibility block as a horizontal lazy row whose height depends on
 * the captured visible flag. It builds a rounded, filled modifier, centred spacing and uniform
 * padding, then passes the listState and a row-content lambda to LazyLists.row. That content
 * lambda is kept across recompositions in the composer's remembered slot and is rebuilt only when
 * one of its inputs changes.
 */
package app.core;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures the scroll state, the loaded chat state, the visible flag and its delegate, so that
 * each invocation draws with the values in force when it was created.
 */
public final class AnimatedVisibilityLambda extends LambdaBase implements Function3 {
    public final LazyListState $listState;
    public final ChatState4.LoadedState $state;
    public final boolean $visible;
    public final ResultSupplier<Unit> $visible$delegate;

    public AnimatedVisibilityLambda(boolean z, LazyListState lazyListScrollOwner, ResultSupplier<Unit> resultSupplier, ChatState4.LoadedState loadedState) {
        super(3);
        this.$visible = z;
        this.$listState = lazyListScrollOwner;
        this.$visible$delegate = resultSupplier;
        this.$state = loadedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // The content height switches between two sizes and then grows by 32 for the panel, so the
        // panel is 182 tall when visible and 128 when not.
        float height = this.$visible ? 150 : 96;
        Modifier modifierBase = Modifier.Companion;
        float f = 16;
        Modifier modifier = androidx.compose.foundation.layout.h.e(androidx.compose.foundation.c.b(modifierBase, Palette.PANEL, Shapes.rounded(f)), height + 32);
        Arrangement.Vertical defaultArrangement = Arrangements.Default;
        Arrangement.Horizontal spacing = Arrangements.spacedBy(8, Alignments.Defaults.horizontalCenter);
        Alignment.Vertical verticalAlignment = Alignments.Defaults.verticalCenter;
        // The padding is 16 on the start, top, end and bottom sides.
        PaddingValues padding = androidx.compose.foundation.layout.g.b(f, f, f, f, 0);
        // The replaceable group brackets the remember step, so the composer can match the stored
        // lambda to this call site between recompositions.
        composer.startReplaceableGroup(571998396);
        boolean changed = composer.changedInstance(this.$visible$delegate);
        ChatState4.LoadedState loadedState = this.$state;
        // The three checks are ORed together so that every check runs and the composer records
        // each input, instead of stopping at the first change.
        boolean anyChanged = changed | composer.changedInstance(loadedState) | composer.changed(this.$visible);
        Object remembered = composer.rememberedValue();
        // A new RowContentLambda is built only when an input changed or nothing has been stored
        // yet; otherwise the same instance is reused and the row's content stays equal between
        // recompositions.
        if (anyChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new RowContentLambda(loadedState, this.$visible$delegate, this.$visible);
            composer.updateRememberedValue(remembered);
        }
        Function1 content = (Function1) remembered;
        composer.endReplaceableGroup();
        // The row gets this modifier, the caller's listState, the padding, the spacing and the
        // remembered content; the integer arguments are the fixed flag values for this call.
        LazyLists.row(modifier, this.$listState, padding, false, spacing, verticalAlignment, null, false, content, composer, 221568, 200);
        return Unit.INSTANCE;
    }
}
