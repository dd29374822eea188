/*
 * Composable content block that takes the scaffold's content padding and emits a column with a
 * background colour, holding a chat input bar and an animated text-style picker below it. A
 * remembered Boolean state, false at first, is shared by the back handler, its callback, the
 * picker toggle and the AnimatedVisibility, so one flag drives both the picker's visibility and
 * whether back handling is enabled. The four captured fields feed ContentActions, and pageState
 * also supplies the current draft to the input bar.
 */
package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PaddedContentLayout extends LambdaBase implements TripleFunction {

    public final ChatState5 state;

    public final MutableState<ChatDraft> pageState;

    public final CoroutineScope onAction;

    public final LazyListState config;

    /**
     * Argument order differs from field order: the second argument is the coroutine scope and the
     * third the draft state.
     */
    public PaddedContentLayout(ChatState5 reference, CoroutineScope contentpanel, MutableState<ChatDraft> reference1, LazyListState obj) {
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
        // When the caller left the padding's change bits at 0, the composer compares the padding
        // itself: 4 marks it changed, 2 unchanged.
        if((j & 0xe) == 0) {
            byte byte0;
            if(composer.changed(paddingvalues))
                byte0 = 4;
            else
                byte0 = 2;
            j |= byte0;
        }
        // The body is skipped only when the masked flags equal 18, meaning the tracked inputs were
        // reported unchanged, and the composer also permits skipping; any other case recomposes.
        if(!((j & 0x5b) == 18 && composer.getSkipping())) {
            // Each start/end replaceable group pair must stay balanced and keep its fixed key,
            // since the composer matches remembered values by position within these groups.
            composer.startReplaceableGroup(2117061295);
            Object mutablestateholderobject = composer.rememberedValue();
            if(mutablestateholderobject == Composer.Companion.getEmpty()) {
                mutablestateholderobject = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(mutablestateholderobject);
            }
            MutableState<Boolean> mutablestateholder = (MutableState<Boolean>)mutablestateholderobject;
            composer.endReplaceableGroup();
            // Reading the state value here makes this scope recompose when the flag flips.
            boolean visible = (Boolean)mutablestateholder.getValue();
            composer.startReplaceableGroup(2117061370);
            mutablestateholderobject = composer.rememberedValue();
            if(mutablestateholderobject == Composer.Companion.getEmpty()) {
                // Remembered once, so the same callback instance, holding the same state holder,
                // is handed to BackHandler on every recomposition.
                mutablestateholderobject = new VisibilityCallback(mutablestateholder);
                composer.updateRememberedValue(mutablestateholderobject);
            }
            Function0 function0 = (Function0)mutablestateholderobject;
            composer.endReplaceableGroup();
            // The back handler is enabled only while the picker flag is true.
            BackHandlerKt.BackHandler(visible, function0, composer, 0x30, 0);
            Modifier modifier = Modifier.Companion;
            Modifier column = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.c.b(modifier, ChatColors.BACKGROUND, RectangleShapeKt.getRectangleShape()), paddingvalues);
            composer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnLayouts.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer);
            composer.startReplaceableGroup(-1323940314);
            int l = composer.getCompoundKeyHash();
            CompositionLocalMap compositionlocalmap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = Materializers.materializerOf(column);
            // The column node can only be emitted into an Applier tree; any other applier
            // throws.
            if((composer.getApplier() instanceof Applier))
            {
                composer.startReusableNode();
                // On first composition a fresh node is built from the constructor; on later passes
                // the existing node is reused and only its properties are updated.
                if(composer.getInserting())
                    composer.createNode(constructor);
                else
                    composer.useNode();
                rr2.e(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                rr2.e(composer, compositionlocalmap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged hash costs no write.
                if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(l)))
                    CompositeKeys.update(l, composer, l, setHash);
                Materializers.invokeContent(0, content, new p5c<>(composer), composer, 2058660585);
                ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
                // Built anew on each recomposition from the four captured fields.
                ContentActions actions = new ContentActions(state, onAction, pageState, config);
                Modifier d8 = androidx.compose.foundation.layout.g.g(SizeKt.fillMaxWidth(modifier, 1.0F), 16, 8);
                // Read here so changes to the draft recompose the input bar with the new value.
                ChatDraft value = pageState.getValue();
                MessageTextStyle style = MessageStyleMapper.toTextStyle(state.messageStyle);
                composer.startReplaceableGroup(586706561);
                obj1 = composer.rememberedValue();
                if(obj1 == Composer.Companion.getEmpty()) {
                    // Remembered so the input bar receives the same change-callback instance on
                    // every pass.
                    obj1 = new PageStateUpdater(pageState);
                    composer.updateRememberedValue(obj1);
                }
                Function1 onPageChange = (Function1)obj1;
                composer.endReplaceableGroup();
                ChatInputCallbacks callbacks = ChatInputCallbacks.INSTANCE;
                ChatInputHandlers handlers = ChatInputHandlers.INSTANCE;
                composer.startReplaceableGroup(586706748);
                Object toggleObject = composer.rememberedValue();
                if(toggleObject == Composer.Companion.getEmpty()) {
                    // Given the same state holder used by the back handler and AnimatedVisibility.
                    toggleObject = new PickerVisibilityToggle(mutablestateholder);
                    composer.updateRememberedValue(toggleObject);
                }
                Function0 toggle = (Function0)toggleObject;
                composer.endReplaceableGroup();
                ChatInputBarKt.ChatInputBar(value, onPageChange, style, callbacks, handlers,
                        toggle, actions, d8, null, false, false, composer, 818114104, 0, 1280);
                Modifier fill = SizeKt.fillMaxWidth(modifier, 1.0F);
                // The picker animates in and out at full width, following the shared flag read at
                // this point; its content lambda is built from state.
                AnimatedVisibilityKt.AnimatedVisibility(scope, (Boolean)mutablestateholder.getValue(), fill, null, null, null, (Function3) ComposableLambdas.composableLambda(-189013419, composer, new TextStylePickerVisibility(state)), composer, 1573254, 28);
                ComposerUtil.endNode(composer);
            } else {
                ComposeErrors.invalidApplier();
                throw null;
            }
        } else {
            // When skipped, the composer keeps the previously emitted column untouched.
            composer.skipToGroupEnd();
        }
        obj = Unit.INSTANCE;
        return obj;
    }
}
