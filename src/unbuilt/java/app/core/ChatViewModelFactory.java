package app.core;

import fm.here.ui.features.chats.chat.ChatMessagesPresenter;

/**
 * Factory for ChatMessagesPresenter. Parameter 0 must be a ChatId and parameter 1 a Navigator.
 * Everything else is resolved from the scope.
 */
public final class ChatViewModelFactory extends LambdaBase implements Function2 {
    public static final ChatViewModelFactory INSTANCE = new ChatViewModelFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope scope = (DependencyScope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        KClassReference factory = ReflectionHolder.factory;
        String chatId = ((ChatId) parametersHolder.get(0, factory.kotlinClass(ChatId.class))).value;
        Navigator navigator = (Navigator) parametersHolder.get(1, factory.kotlinClass(Navigator.class));
        // Arguments follow the presenter constructor's order. ElementKey is resolved from the
        // scope and unwrapped to its string value.
        return new ChatMessagesPresenter((Analytics) scope.get(null, factory.kotlinClass(Analytics.class), null), chatId, (ChatRepository) scope.get(null, factory.kotlinClass(ChatRepository.class), null), (LobbyConfig) scope.get(null, factory.kotlinClass(LobbyConfig.class), null), navigator, (RoomStore) scope.get(null, factory.kotlinClass(RoomStore.class), null), (RoomRepository) scope.get(null, factory.kotlinClass(RoomRepository.class), null), ((ElementKey) scope.get(null, factory.kotlinClass(ElementKey.class), null)).value, (UserProfileRepository) scope.get(null, factory.kotlinClass(UserProfileRepository.class), null));
    }

    public ChatViewModelFactory(int i) {
        super(i);
    }
}
