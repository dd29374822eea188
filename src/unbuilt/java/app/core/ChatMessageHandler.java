package app.core;

import fm.here.ui.features.chats.chat.ChatState;

public final class ChatMessageHandler extends LambdaBase implements Function1 {
    public final ChatState chatState;
    public ChatMessageHandler(ChatState chatState) {
        super(1);
        this.chatState = chatState;
    }
    @Override
    public final Object invoke(Object p1) {
        // Unwraps the key's string and sends it to the chat state's onAction as ItemSelected.
        String elementKey = ((ElementKey) p1).value;
        Intrinsics.checkNotNullParameter(elementKey, "it");
        Function1 function1 = chatState.onAction;
        function1.invoke(new ChatAction.ItemSelected(elementKey));
        return Unit.INSTANCE;
    }
}
