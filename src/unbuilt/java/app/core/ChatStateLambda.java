package app.core;

import fm.here.ui.features.chats.chat.ChatRoute;

public final class ChatStateLambda extends LambdaBase implements ResultSupplier {
    public final ChatRoute fragment;
    public final Navigator params;

    public ChatStateLambda(ChatRoute chatRoute, Navigator navigator) {
        this.fragment = chatRoute;
        this.params = navigator;
        super(0);
    }

    @Override
    public final Object compute() {
        // Builds fresh arguments on every call from the captured route and navigator.
        return ChatNavigation.createArguments(this.fragment, this.params);
    }
}
