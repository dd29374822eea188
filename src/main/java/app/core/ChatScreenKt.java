/*
 * Composes the chat screen from a ChatState and an optional modifier. It tracks which arguments
 * changed so that a recomposition with unchanged inputs can be skipped. It remembers a coroutine
 * scope tied to the composition and a lazy-list scroll state, then hands them to an AppScaffold.
 * The scaffold gets three content lambdas: list content, message content that gets the scope and
 * scroll state, and bottom content that shares the same scroll state. When it finishes, it
 * registers a restart lambda with the same arguments so the function can be recomposed on its own.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import fm.here.ui.features.chats.chat.ChatBottomContent;
import fm.here.ui.features.chats.chat.ChatListContent;
import fm.here.ui.features.chats.chat.ChatState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ChatScreenKt {

    /**
     * Bit 1 of defaults marks state as defaulted and bit 2 the modifier; changed carries the
     * caller's per-argument change bits.
     */
    public static final void ChatScreen(ChatState state, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-704387994);
        int dirty;
        // A defaulted state gets its bits forced to 6. Otherwise, unless the caller already set
        // them, changed(state) records 4 for a new value or 2 for the same one.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier uses the next three bits, so its values are 16 for the same value and 32
        // for a new one.
        int modifierDefaulted = defaults & 2;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Masking with 0x5b gives 18 only when state reads 2 and the modifier reads 16, meaning
        // both are unchanged. Only then, and only while the composer is skipping, is the body
        // skipped.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied inside the non-skipped branch, so a skipped pass keeps the
            // modifier that was passed in.
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            // Remembered coroutine scope tied to the composition
            restartComposer.startReplaceableGroup(773894976);
            restartComposer.startReplaceableGroup(-492369756);
            // On first composition the remembered slot is empty, so a composition-bound scope is
            // created and remembered. Later passes reuse the same canceller and its scope.
            Object remembered = restartComposer.rememberedValue();
            Object scopeHolder = remembered == Composer.Companion.getEmpty()
                    ? RememberHelpers.rememberScopeCanceller(Effects.createCompositionScope(restartComposer), restartComposer) : remembered;
            restartComposer.endReplaceableGroup();
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            restartComposer.endReplaceableGroup();
            // One scroll state is shared by the message and bottom content, so both act on the
            // same list position.
            LazyListState scrollState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
            // The flag is false only when the LocalOrigin value is an Origin.Embedded instance.
            boolean notEmbedded = !((Origin) restartComposer.consume(TextStylePickerTypesKt.getLocalOrigin()) instanceof Origin.Embedded);
            // Only the modifier's change bits (dirty & 0x70) are forwarded to the scaffold
            // together with fixed flags.
            AppScaffoldKt.AppScaffold((Function3) ComposableLambdas.composableLambda(-580580628, restartComposer, new ChatListContent(state, notEmbedded)), currentModifier, null,
                    (Function2) ComposableLambdas.composableLambda(-393810577, restartComposer, new ChatMessagesContent(state, coroutineScope, scrollState)), null, 0.0F, 0L, null,
                    (Function3) ComposableLambdas.composableLambda(-1514182924, restartComposer, new ChatBottomContent(state, scrollState)), restartComposer, dirty & 0x70 | 0x6000c06, 244);
        }
        // The restart group is null when nothing read state that can invalidate it, so nothing is
        // registered then.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatScreenRestart(state, currentModifier, changed, defaults));
        }
    }
}
