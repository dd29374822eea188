package app.core;

/**
 * AnimatedVisibility content: a rounded panel holding a lazy row, whose height depends on the
 * visible flag.
 */
public final class AnimatedVisibilityLambda extends LambdaBase implements TripleFunction {
    public final LazyListScrollOwner $listState;
    public final ChatScreenState.LoadedState $state;
    public final boolean $visible;
    public final ResultSupplier<Unit> $visible$delegate;

    public AnimatedVisibilityLambda(boolean z, LazyListScrollOwner lazyListScrollOwner, ResultSupplier<Unit> resultSupplier, ChatScreenState.LoadedState loadedState) {
        super(3);
        this.$visible = z;
        this.$listState = lazyListScrollOwner;
        this.$visible$delegate = resultSupplier;
        this.$state = loadedState;
    }

    @Override // app.core.TripleFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        VisibilityScope scope = (VisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // 150 when visible and 96 otherwise. The modifier adds 32, giving 182 or 128.
        float height = this.$visible ? 150 : 96;
        androidx.compose.ui.d.a modifierBase = androidx.compose.ui.d.a.b;
        float f = 16;
        androidx.compose.ui.d modifier = androidx.compose.foundation.layout.h.e(androidx.compose.foundation.c.b(modifierBase, Palette.PANEL, Shapes.rounded(f)), height + 32);
        Arrangements.Base defaultArrangement = Arrangements.DEFAULT;
        Arrangements.Spaced spacing = Arrangements.spaced(8, Alignments.Defaults.horizontalCenter);
        AlignmentModel.Vertical verticalAlignment = Alignments.Defaults.verticalCenter;
        Padding padding = new Padding(f, f, f, f);
        // The group key must stay fixed so the remembered slot lines up across recompositions.
        composer.startReplaceableGroup(571998396);
        boolean changed = composer.changedInstance(this.$visible$delegate);
        ChatScreenState.LoadedState loadedState = this.$state;
        boolean anyChanged = changed | composer.changedInstance(loadedState) | composer.changed(this.$visible);
        Object remembered = composer.rememberedValue();
        // The row content is rebuilt only on first composition or when the delegate, state or flag
        // changes. Otherwise the same instance is reused and the row sees no new lambda.
        if (anyChanged || remembered == Composer.Companion.EMPTY) {
            remembered = new RowContentLambda(loadedState, this.$visible$delegate, this.$visible);
            composer.updateRememberedValue(remembered);
        }
        Function1 content = (Function1) remembered;
        composer.endReplaceableGroup();
        LazyLists.row(modifier, this.$listState, padding, false, spacing, verticalAlignment, null, false, content, composer, 221568, 200);
        return Unit.INSTANCE;
    }
}
