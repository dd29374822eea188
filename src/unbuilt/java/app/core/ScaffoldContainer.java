package app.core;

public final class ScaffoldContainer {
    /**
     * i carries the changed bits for each parameter. Bit 1 of i2 marks chatState5 as defaulted,
     * and bit 2 marks modifier.
     */
    public static final void ScaffoldContent(final ChatState5 chatState5, androidx.compose.ui.d modifier, Composer composer, final int i, final int i2) {
        int i3;
        int changedFlag;
        ComposerImpl composerImpl = composer.startRestartGroup(1195535024);
        // A defaulted state counts as static (6). Otherwise it is 4 when changed and 2 when the
        // same.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            if (composerImpl.changed(chatState5)) {
                changedFlag = 4;
            } else {
                changedFlag = 2;
            }
            i3 = i | changedFlag;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Mask 91 equal to 18 means both parameters are unchanged, so the body is skipped when the
        // composer allows.
        if ((i3 & 91) != 18 || !composerImpl.getSkipping()) {
            if ((i2 & 2) != 0) {
                modifier = androidx.compose.ui.d.a.b;
            }
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            // The coroutine scope is created once on the Empty marker and survives recomposition.
            Object scopeHolder = remembered == empty ? ScopeHelpers.rememberCoroutineScope(ComposerContexts.currentContext(composerImpl), composerImpl) : remembered;
            composerImpl.end(false);
            final CoroutineContextHolder coroutineContextHolder = ((androidx.compose.runtime.a) scopeHolder).a;
            composerImpl.end(false);
            final LazyListState lazyListState = LazyListStateFactory.rememberLazyListState(0, composerImpl, 3);
            composerImpl.startReplaceableGroup(847822698);
            Object stateHolder = composerImpl.rememberedValue();
            if (stateHolder == empty) {
                // The neverEqual policy makes every write trigger recomposition, even with an
                // equal value.
                stateHolder = SharedUtils.createStateHolder(SnapshotStateDefaults.initialValue, EqualityPolicies.neverEqual);
                composerImpl.updateRememberedValue(stateHolder);
            }
            final MutableState mutableState = (MutableState) stateHolder;
            composerImpl.end(false);
            ScaffoldKt.Scaffold(AuthLambdas.inputContentLambda, modifier, null, ComposableLambdas.composableLambda(2094912903, composerImpl, new PaddedContentLayout(chatState5, coroutineContextHolder, mutableState, lazyListState)), new ColorPainter(ScaffoldDefaults.containerColor), 0.0f, ScaffoldDefaults.contentColor, null, ComposableLambdas.composableLambda(1456966754, composerImpl, new ScaffoldBodyLambda(chatState5, lazyListState, coroutineContextHolder)), composerImpl, (i3 & 112) | 100699142, 164);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeNode composeNode = composerImpl.endRestartGroup();
        if (composeNode != null) {
            // Re-invokes with the same arguments when this scope is invalidated.
            composeNode.invoke = new ComposableHostA(chatState5, modifier, i, i2);
        }
    }
}
