package app.core;

import fm.here.ui.features.chats.ChatsScreen;

public final class ChatsScreenFactory extends LambdaBase implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    Scope2 scope = (Scope2) obj;
    ParametersHolder parametersHolder = (ParametersHolder) obj2;
    Intrinsics.checkParameter(scope, "$this$factory");
    Intrinsics.checkParameter(parametersHolder, "<name for destructuring parameter 0>");
    ReflectionFactory factory = Reflection.factory;
    Screen screenParameter = (Screen) parametersHolder.get(0, factory.kotlinClass(ChatsScreen.class));
    Navigator navigator = (Navigator) parametersHolder.get(1, factory.kotlinClass(Navigator.class));
    TagMap tagMap = (TagMap) parametersHolder.get(2, factory.kotlinClass(TagMap.class));
    ChatsScreen screen = (ChatsScreen) screenParameter;
    Scope2 koin = KoinScopeKt.requireKoin();
    // Only the id of the resolved ElementKey is passed on.
    return new RoomStateHolder(
        (ConversationStateProvider) koin.get(null, factory.kotlinClass(ConversationStateProvider.class), null),
        (ChatRepository) koin.get(null, factory.kotlinClass(ChatRepository.class), null),
        (FriendsRepository) koin.get(null, factory.kotlinClass(FriendsRepository.class), null),
        navigator,
        (EventSink) koin.get(null, factory.kotlinClass(EventSink.class), null),
        ((ElementKey) koin.get(null, factory.kotlinClass(ElementKey.class), null)).id,
        (UserProfileRepository) koin.get(null, factory.kotlinClass(UserProfileRepository.class), null));
  }

  public ChatsScreenFactory(int i) {
    super(i);
  }
}
