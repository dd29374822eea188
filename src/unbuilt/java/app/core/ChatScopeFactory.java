package app.core;

import fm.here.ui.features.chats.chat.ChatMessagesPresenter;

public final class ChatScopeFactory extends LambdaBase implements Function1 {
    public final Scope2 scope;
    public final Navigator owner;

    public ChatScopeFactory(Scope2 scope2, Navigator navigator) {
        super(1);
        this.scope = scope2;
        this.owner = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ChatId. Its value is checked for null before use.
        String chatId = ((ChatId) obj).value;
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        ReflectionFactory reflectionFactory = ReflectionHolder.factory;
        // Every call resolves each dependency from the scope again and builds a new presenter.
        // ElementKey is unwrapped to its value, and the navigator given at construction is passed
        // through.
        return new ChatMessagesPresenter((Analytics) this.scope.get(null, reflectionFactory.classOf(Analytics.class), null), chatId, (ChatRepository) this.scope.get(null, reflectionFactory.classOf(ChatRepository.class), null), (LobbyConfig) this.scope.get(null, reflectionFactory.classOf(LobbyConfig.class), null), this.owner, (RoomStore) this.scope.get(null, reflectionFactory.classOf(RoomStore.class), null), (RoomRepository) this.scope.get(null, reflectionFactory.classOf(RoomRepository.class), null), ((ElementKey) this.scope.get(null, reflectionFactory.classOf(ElementKey.class), null)).value, (UserProfileRepository) this.scope.get(null, reflectionFactory.classOf(UserProfileRepository.class), null));
    }
}
