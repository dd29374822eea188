package app.core;

import androidx.compose.ui.node.e$a;

/**
 * Row content for the add-item entry: a padded rounded tile that runs DismissAndNotifyAction on
 * click and shows the add icon.
 */
public final class AddItemContent extends Lambda implements ComposableTriple {
    public final Function0<Unit> onAddClick;
    public final ChatState4.LoadedState hostState;

    public AddItemContent(Function0<Unit> function0, ChatState4.LoadedState loadedState) {
        super(3);
        this.onAddClick = function0;
        this.hostState = loadedState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyListScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.d(lazyListScope, "$this$item");
        // When the flag check passes and composer.t() allows it, nothing is emitted and the
        // previous output stands.
        if ((changedFlags & 81) == 16 && composer.t()) {
            composer.w();
        } else {
            androidx.compose.ui.d padding = androidx.compose.foundation.layout.h.n(androidx.compose.ui.d.a.b, 96);
            long backgroundColor = Colors.b;
            float cornerRadius = 10;
            androidx.compose.ui.d itemModifier2 = androidx.compose.foundation.c.b(
                padding,
                backgroundColor,
                PaddingFactory.b(cornerRadius)
            );
            androidx.compose.ui.d addPadding = PaddingFactory.b(cornerRadius);

            androidx.compose.ui.d addClick = ModifierHelpers.d(
                itemModifier2,
                addPadding
            );
            InteractionLambda addInteractionSource = new InteractionLambda(0);
            // The click action lives in a composer slot and is rebuilt only when onAddClick or
            // hostState changes or the slot is still empty, so clickable keeps the same lambda
            // across recompositions.
            composer.e(-1629819807);
            boolean changed = composer.J(this.onAddClick);
            boolean changed2 = composer.J(this.hostState);
            Object value = composer.g();
            if (changed || changed2 || value == Composer.a.a) {
                value = new DismissAndNotifyAction(this.onAddClick, this.hostState);
                composer.C(value);
            }
            composer.G();
            androidx.compose.ui.d clickable = androidx.compose.foundation.h.b(
                addClick, false, addInteractionSource, (Function0<Unit>) value, 3);

            ComposableLambda alignment = ThemeDefaults.a.e;
            composer.e(733328855);
            MeasurePolicy measurePolicy = BoxMeasure.c(alignment, false, composer);
            composer.e(-1323940314);
            int currentCompositeKeyHash = composer.D();
            CompositionLocalMap localMap = composer.z();
            e$a nodeConstructor = ComposeNode.a.b_4;
            ComposableLambda2 materialized = ComposeHelper.a(clickable);
            // Node emission needs the expected applier type; any other applier aborts here.
            if (!(composer.u() instanceof Applier)) {
                SafeParcelWriter.o();
                throw null;
            }
            composer.s();
            // Inserting creates a new node; otherwise the existing node is reused and only updated
            // below.
            if (composer.m()) {
                composer.y(nodeConstructor);
            } else {
                composer.A();
            }
            Updater.e(composer, measurePolicy, ComposeNode.a.f);
            Updater.e(composer, localMap, ComposeNode.a.e_3);
            Function2 function2 = ComposeNode.a.g;
            // The composite key hash is written only on insert or when it differs from the stored
            // one.
            if (composer.m() || !Intrinsics.a(composer.g(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeKeys.c(currentCompositeKeyHash, composer, currentCompositeKeyHash, function2);
            }
            StringFormat2.j(0, materialized, new ContentBlock<>(composer), composer, 2058660585);
            Painter addPainter = IconPainter.e(composer, 2059772680, fm.here.android.R.drawable.ic_add_thick, composer);
            long iconColor = Colors.B;
            IconHelper.a(addPainter, null, null, iconColor, composer, 56, 4);
            ComposerUtil.e(composer);
        }
        return Unit.a;
    }
}
