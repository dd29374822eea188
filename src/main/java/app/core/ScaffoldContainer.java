/*
 * Composes the chat screen for a ChatState5. After the changed-bit check it remembers one
 * coroutine scope, one LazyListState and one draft state and hands them to AppScaffold. The
 * bottom-bar slot and the body both receive the same list state and scope, so both act on one list
 * and one scope. Ending the restart group registers a lambda that reruns this function with the
 * same arguments.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ScaffoldContainer {
    public static final void ScaffoldContent(final ChatState5 chatState5, Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        int changedFlag;
        Composer composerImpl = composer.startRestartGroup(1195535024);
        // Slot bits for chatState5 are 6 when defaulted; otherwise they are 4 if the composer
        // reports a change and 2 if not. Bits the caller already set under mask 14 are kept as
        // they are.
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
        // Mask 91 gives 18 only when each slot reads 2 or 6 (16 or 48 for the modifier); a
        // reported change, 4 or 32, always runs the body.
        if ((i3 & 91) != 18 || !composerImpl.getSkipping()) {
            if ((i2 & 2) != 0) {
                modifier = Modifier.Companion;
            }
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Nothing is remembered only on the first pass. A composition-bound scope is created
            // and stored then, and later passes reuse it.
            Object scopeHolder = remembered == empty ? RememberHelpers.rememberScopeCanceller(Effects.createCompositionScope(composerImpl), composerImpl) : remembered;
            composerImpl.endReplaceableGroup();
            final CoroutineScope coroutineContextHolder = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            composerImpl.endReplaceableGroup();
            final LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            composerImpl.startReplaceableGroup(847822698);
            Object stateHolder = composerImpl.rememberedValue();
            if (stateHolder == empty) {
                // neverEqualPolicy makes every write to the draft count as a change, even a value
                // equal to the old one.
                stateHolder = SnapshotStateKt.mutableStateOf(ChatDraft.EMPTY, SnapshotStateKt.neverEqualPolicy());
                composerImpl.updateRememberedValue(stateHolder);
            }
            final MutableState mutableState = (MutableState) stateHolder;
            composerImpl.endReplaceableGroup();
            // The input column (PaddedContentLayout takes the padding its slot gives it) goes in the bottom bar's slot.
            AppScaffoldKt.AppScaffold((Function3) RoomFeedSheetParts.inputContentLambda, modifier, null, (Function2) ComposableLambdas.composableLambda(2094912903, composerImpl, new RoomFeedSheetParts.BottomSlot(new PaddedContentLayout(chatState5, coroutineContextHolder, mutableState, lazyListState))), RoomFeedSheetParts.containerColor, 0.0f, RoomFeedSheetParts.contentColor, null, (Function3) ComposableLambdas.composableLambda(1456966754, composerImpl, new ScaffoldBodyLambda(chatState5, lazyListState, coroutineContextHolder)), composerImpl, (i3 & 112) | 100699142, 164);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope composeNode = composerImpl.endRestartGroup();
        if (composeNode != null) {
            composeNode.updateScope(new ScaffoldContentRecompose(chatState5, modifier, i, i2));
        }
    }
}
