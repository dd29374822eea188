package app.core;

import androidx.compose.ui.node.e$a;

/**
 * Content for each AnimatedContent state: a full-size box holding the stack's top entry.
 */
public final class AnimatedContentLayout extends Lambda implements ComposableQuad {
    public final ComposableTriple $content;

    public AnimatedContentLayout(ComposableTriple composableTriple) {
        super(4);
        this.$content = composableTriple;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ClientBase animatedContent = (ClientBase) obj;
        SlicedList it2 = (SlicedList) obj2;
        Composer animatedComposer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(it2, "it");
        androidx.compose.ui.Modifier boxModifier = SizeModifiers.fillMaxSize(fm.here.uicore.util.ModifierUtils.decorate(androidx.compose.ui.Modifier.Companion.$$INSTANCE));
        // Three group ends follow the content: the two groups opened here and one opened by
        // applyMaterializer. Any added start needs a matching end in the same order.
        animatedComposer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(((BoxAlignment.Defaults) null).start, true, animatedComposer);
        animatedComposer.startReplaceableGroup(-1323940314);
        int keyHash = animatedComposer.getCompoundKeyHash();
        CompositionLocalMap localMap = animatedComposer.getCurrentCompositionLocalMap();
        e$a constructor = ComposeUiNode.Companion.Constructor;
        ComposableLambda materializer = LayoutMaterializer.materializerOf(boxModifier);
        // A node can only be emitted through a UI applier; any other applier fails here.
        if (!(animatedComposer.getApplier() instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        animatedComposer.startReusableNode();
        // During insertion a new node is created; otherwise the existing one is reused.
        if (animatedComposer.getInserting()) {
            animatedComposer.createNode(constructor);
        } else {
            animatedComposer.useNode();
        }
        Updater.set(animatedComposer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        Updater.set(animatedComposer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
        CompositeKeyHashSetter setter = ComposeUiNode.Companion.SetCompositeKeyHash;
        // The key hash is written only on insert or when the stored value differs.
        if (animatedComposer.getInserting() || !Intrinsics.areEqual(animatedComposer.rememberedValue(), Integer.valueOf(keyHash))) {
            CompositionKeys.updateKeyHash(keyHash, animatedComposer, keyHash, setter);
        }
        StringFormat2.applyMaterializer(0, materializer, new NodeContent<>(animatedComposer), animatedComposer, 2058660585);
        // The content receives the top entry; an empty stack throws.
        this.$content.invoke(CollectionsKt.last(it2), animatedComposer, 0);
        animatedComposer.endReplaceableGroup();
        animatedComposer.endNode();
        animatedComposer.endReplaceableGroup();
        animatedComposer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
