/*
 * Zero-argument callback holding a chat route and a navigator. Each call returns
 * ChatNavigation.createArguments for that pair, so the arguments are built on demand rather than
 * at construction.
 */
package app.core;

import fm.here.ui.features.chats.chat.ChatRoute;

public final class ChatStateLambda extends LambdaBase implements ResultSupplier {
    public final ChatRoute fragment;
    public final Navigator params;

    public ChatStateLambda(ChatRoute chatRoute, Navigator navigator) {
        super(0);
        this.fragment = chatRoute;
        this.params = navigator;
    }

    @Override
    public final Object compute() {
        return ChatNavigation.createArguments(this.fragment, this.params);
    }
}
