package app.core;

import androidx.compose.ui.node.e$a;

/**
 * Content lambda that takes the content padding, the composer and the changed flags. It lays out a
 * column with the chat input bar and an animated picker panel.
 */
public final class PaddedContentLayout extends LambdaBase implements TripleFunction {

    public final ChatState5 state;

    public final MutableValue<PageState> pageState;

    public final ContentPanel onAction;

    public final LazyListScrollOwner config;

    public PaddedContentLayout(ChatState5 reference, ContentPanel contentpanel, MutableValue<PageState> reference1, LazyListScrollOwner obj) {
        super(3);
        this.state = reference;
        this.onAction = contentpanel;
        this.pageState = reference1;
        this.config = obj;
    }

    @Override
    public final Object apply(Object obj, Object obj1, Object obj2) {
        PaddingValues paddingvalues;
        int j;
        Composer composer;
        paddingvalues = (PaddingValues) obj;
        composer = (Composer) obj1;
        j = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(paddingvalues, "contentPadding");
        // The caller left the padding's change bits empty, so they are computed here: 4 means
        // changed, 2 means unchanged.
        if((j & 0xe) == 0) {
            byte byte0;
            if(composer.changed(paddingvalues))
                byte0 = 4;
            else
                byte0 = 2;
            j |= byte0;
        }
        // Skips only when the masked flags show every tracked argument unchanged and the composer
        // allows skipping.
        if(!((j & 0x5b) == 18 && composer.getSkipping())) {
            // Each remembered value sits in its own group with a fixed key. Changing a key or the
            // order of groups loses the remembered state on the next recomposition.
            composer.startReplaceableGroup(2117061295);
            Object mutablestateholderobject = composer.rememberedValue();
            if(mutablestateholderobject == Composer.Companion.Empty) {
                // Picker visibility flag, created once and initially false. The back handler, the
                // toggle and the animated panel all share it.
                mutablestateholderobject = SharedUtils.createStateHolder(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(mutablestateholderobject);
            }
            MutableValue<Boolean> mutablestateholder = (MutableValue<Boolean>)mutablestateholderobject;
            composer.endReplaceableGroup();
            boolean visible = (Boolean)mutablestateholder.getValue();
            composer.startReplaceableGroup(2117061370);
            mutablestateholderobject = composer.rememberedValue();
            if(mutablestateholderobject == Composer.Companion.Empty) {
                mutablestateholderobject = new VisibilityCallback(mutablestateholder);
                composer.updateRememberedValue(mutablestateholderobject);
            }
            ResultSupplier function0 = (ResultSupplier)mutablestateholderobject;
            composer.endReplaceableGroup();
            // The back handler is enabled only while the picker flag is true.
            BackHandlerKt.BackHandler(visible, function0, composer, 0x30, 0);
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d column = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.c.b(modifier, ChatColors.BACKGROUND, ChatShapes.RECTANGLE), paddingvalues);
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy measurePolicy = MeasurePolicies.columnPolicy(Arrangements.top, Alignments.Companion.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int l = composer.getCompoundKeyHash();
            CompositionLocalMap compositionlocalmap = composer.getCurrentCompositionLocalMap();
            ComposeNode.Companion.getClass();
            e$a constructor = ComposeNode.Companion.Constructor;
            ContentLambda content = LayoutMaterializer.materializerOf(column);
            // The column node can only be emitted into a NodeApplier tree; any other applier
            // throws.
            if((composer.getApplier() instanceof NodeApplier))
            {
                composer.startNode();
                // Creates the layout node on first composition and reuses the existing node on
                // recomposition.
                if(composer.getInserting())
                    composer.createNode(constructor);
                else
                    composer.useNode();
                Updater.set(composer, measurePolicy, ComposeNode.Companion.SetMeasurePolicy);
                Updater.set(composer, compositionlocalmap, ComposeNode.Companion.SetDensity);
                ComposeNode.Companion.HashSetter setHash = ComposeNode.Companion.SetHash;
                // Writes the compound key hash only when inserting or when it differs from the
                // remembered one.
                if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(l)))
                    HashUpdater.updateIfChanged(l, composer, l, setHash);
                StringFormat2.invoke(0, content, new ComposerWrapper<>(composer), composer, 2058660585);
                ContentScope scope = ContentScope.INSTANCE;
                ContentActions actions = new ContentActions(state, onAction, pageState, config);
                androidx.compose.ui.d d8 = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.layout.h.d(modifier, 1.0F), 16, 8);
                // Reading the page state here makes this scope recompose when it changes.
                PageState value = pageState.getValue();
                MessageStyle style = MessageStyles.resolve(state.messageStyle);
                composer.startReplaceableGroup(586706561);
                obj1 = composer.rememberedValue();
                if(obj1 == Composer.Companion.Empty) {
                    obj1 = new PageStateUpdater(pageState);
                    composer.updateRememberedValue(obj1);
                }
                Function1 onPageChange = (Function1)obj1;
                composer.endReplaceableGroup();
                ChatInputCallbacks callbacks = ChatInputCallbacks.INSTANCE;
                ChatInputHandlers handlers = ChatInputHandlers.INSTANCE;
                composer.startReplaceableGroup(586706748);
                Object toggleObject = composer.rememberedValue();
                if(toggleObject == Composer.Companion.Empty) {
                    toggleObject = new PickerVisibilityToggle(mutablestateholder);
                    composer.updateRememberedValue(toggleObject);
                }
                ResultSupplier toggle = (ResultSupplier)toggleObject;
                composer.endReplaceableGroup();
                PageState emptyPage = PageState.EMPTY;
                MessageStyle defaultStyle = MessageStyle.DEFAULT;
                ChatInputBarKt.ChatInputBar(value, onPageChange, style, callbacks, handlers,
                        toggle, actions, d8, null, false, false, composer, 818114104, 0, 1280);
                androidx.compose.ui.d fill = androidx.compose.foundation.layout.h.d(modifier, 1.0F);
                // Panel visibility is read from the same flag as the back handler, so the two
                // always agree.
                androidx.compose.animation.a.b(scope, (Boolean)mutablestateholder.getValue(), fill, null, null, null, ComposableLambdas.create(-189013419, composer, new TextStylePickerVisibility(state)), composer, 1573254, 28);
                ComposerUtil.endNode(composer);
            } else {
                ComposerErrors.throwInvalidApplier();
                // throwInvalidApplier does not return; this throw only ends the branch.
                throw null;
            }
        } else {
            // Nothing changed, so the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        obj = Unit.INSTANCE;
        return obj;
    }
}
