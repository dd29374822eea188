package app.core;

/**
 * Fills a lazy column with one fixed leading entry followed by one item per chat message.
 */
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
        // The "stable bottom" entry is added before the messages, so it always comes first in the
        // list.
        DialogHelper.showMessage(scope, "stable bottom", null, AuthLambdas.dividerLambda, 2);
        ImmutableList<ChatMessage> chatMessages = items;
        // The count and every key, content-type and body lambda read the same immutable list, so
        // indices stay valid.
        int size = chatMessages.size();
        MessageKeyLambda key = MessageKeyLambda.INSTANCE;
        ItemKeyLambda keyFactory = key != null ? new ItemKeyLambda(chatMessages, key) : null;
        ItemContentTypeLambda contentType = new ItemContentTypeLambda(chatMessages, ClassOfLambda.INSTANCE);
        ItemContentLambda itemBody = new ItemContentLambda(chatMessages, bottomContent);
        scope.items(size, keyFactory, contentType, new ComposableLambda2(-632812321, itemBody, true));
        return Unit.INSTANCE;
    }
}
