/*
 * Builds a lazy-column body for a chat feed. It adds one fixed item keyed "stable bottom",
 * followed by one item per message. Each message item takes its key and content type from lambdas
 * over the message list, and its body is rendered by FeedItemContent with the shared
 * bottom-content state. The list and state are captured at construction, and every invocation
 * reads the same snapshot.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

public final class LazyColumnContent extends LambdaBase implements Function1 {
    public final ImmutableList<ChatMessage> items;
    public final ChatState5 bottomContent;

    public LazyColumnContent(ImmutableList<? extends ChatMessage> messages, ChatState5 chatState) {
        super(1);
        this.items = (ImmutableList<ChatMessage>) messages;
        this.bottomContent = chatState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // This item is added before the messages and has a constant key, so its slot keeps the
        // same identity however the message list changes.
        scope.item("stable bottom", null, (kotlin.jvm.functions.Function3) RoomFeedSheetParts.dividerLambda);
        ImmutableList<ChatMessage> chatMessages = items;
        int size = chatMessages.size();
        MessageKeyLambda key = MessageKeyLambda.INSTANCE;
        // Per-index keys come from MessageKeyLambda applied to each message. Stable keys let the
        // list keep item state when messages are inserted or removed.
        ItemKeyLambda keyFactory = key != null ? new ItemKeyLambda(chatMessages, key) : null;
        // Content types come from each message's class, so item compositions are reused only
        // between messages of the same kind.
        ItemContentTypeLambda contentType = new ItemContentTypeLambda(chatMessages, ClassOfLambda.INSTANCE);
        FeedItemContent itemBody = new FeedItemContent(chatMessages, bottomContent);
        // The count is read once here. Items are indexed 0 to size-1 into the captured list, and
        // each body is wrapped as a restartable composable lambda with a fixed key.
        scope.items(size, keyFactory, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, itemBody));
        return Unit.INSTANCE;
    }
}
