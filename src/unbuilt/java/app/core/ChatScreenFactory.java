package app.core;

import fm.here.ui.features.chats.chat.ChatScreen;
import fm.here.ui.features.chats.chat.ChatScreenModel;

public final class ChatScreenFactory extends Lambda implements Function2 {
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope2 scope2 = (Scope2)obj;
		ParametersHolder parametersHolder = (ParametersHolder)obj2;
		Intrinsics.d(scope2, "$this$factory");
		Intrinsics.d(parametersHolder, "<name for destructuring parameter 0>");
		ClassFactory factory = ReflectionHolder.factory;
		// Parameters are positional: 0 is ChatScreen, 1 is Navigator, 2 is TagMap. Callers must
		// pass them in this order.
		Object obj3 = parametersHolder.elementAt(0, factory.kotlinClass(ChatScreen.class));
		Navigator navigator = (Navigator)parametersHolder.elementAt(1, factory.kotlinClass(Navigator.class));
		TagMap tagMap = (TagMap)parametersHolder.elementAt(2, factory.kotlinClass(TagMap.class));
		ChatScreen screen = (ChatScreen)obj3;
		// Every service below is resolved from the root scope, not from scope2.
		Scope2 rootScope = ScopeProvider.rootScope();
		// The UserId is unwrapped to its value; both navigation callbacks share the root scope and
		// the passed navigator.
		return new ChatScreenModel(
			(Analytics)rootScope.get(null, factory.kotlinClass(Analytics.class), null),
			new PrimaryNavigationCallback(rootScope, navigator),
			(ChatRepository)rootScope.get(null, factory.kotlinClass(ChatRepository.class), null),
			(LobbyConfig)rootScope.get(null, factory.kotlinClass(LobbyConfig.class), null),
			(FriendsRepository)rootScope.get(null, factory.kotlinClass(FriendsRepository.class), null),
			navigator,
			(ChatEnvironment)rootScope.get(null, factory.kotlinClass(ChatEnvironment.class), null),
			new SecondaryNavigationCallback(rootScope, navigator),
			screen,
			((UserId)rootScope.get(null, factory.kotlinClass(UserId.class), null)).value,
			(UserProfileRepository)rootScope.get(null, factory.kotlinClass(UserProfileRepository.class), null)
		);
	}

	public ChatScreenFactory(int i) {
		super(i);
	}
}
