/*
 * Builds a ChatScreenModel each time the definition is invoked with a scope and a parameter
 * holder. The screen, navigator and a CircuitContext come from the holder by position. The
 * remaining dependencies are looked up by type, some in the receiving scope and some in the scope
 * returned by resolveScope. That second scope and the navigator are also handed to a new
 * ChatScopeFactory and a new SecondaryNavigationCallback for each model.
 */
package app.core;

import com.slack.circuit.runtime.CircuitContext;

import fm.here.ui.features.chats.chat.ChatScreen;
import fm.here.ui.features.chats.chat.ChatScreenModel;
import fm.here.ui.features.chats.chat.SecondaryNavigationCallback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChatScreenFactory extends Lambda implements Function2 {
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope2 = (Scope)obj;
		ParametersHolder parametersHolder = (ParametersHolder)obj2;
		Intrinsics.checkNotNullParameter(scope2, "$this$factory");
		Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
		// Callers must supply parameters in this order: index 0 a ChatScreen, 1 a Navigator, 2 a
		// CircuitContext; each lookup is checked against the given class.
		Object obj3 = parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(ChatScreen.class));
		Navigator navigator = (Navigator)parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Navigator.class));
		CircuitContext tagMap = (CircuitContext)parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(CircuitContext.class));
		ChatScreen screen = (ChatScreen)obj3;
		// Analytics, LobbyConfig and FeatureFlags come from scope2, and every other looked-up
		// dependency comes from rootScope.
		Scope rootScope = KoinScopeKt.resolveScope(scope2);
		// Argument order must match the ChatScreenModel constructor. The String is fetched by type
		// with no qualifier, so it is whatever unqualified String definition rootScope resolves.
		return new ChatScreenModel(
			(Analytics)scope2.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null),
			new ChatScopeFactory(rootScope, navigator),
			(ChatRepository)rootScope.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null),
			(LobbyConfig)scope2.get(Reflection.getOrCreateKotlinClass(LobbyConfig.class), null, null),
			(FriendsRepository)rootScope.get(Reflection.getOrCreateKotlinClass(FriendsRepository.class), null, null),
			navigator,
			(FeatureFlags)scope2.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null),
			new SecondaryNavigationCallback(rootScope, navigator),
			screen,
			(String)rootScope.get(Reflection.getOrCreateKotlinClass(String.class), null, null),
			(UserProfileRepository)rootScope.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null)
		);
	}

	/**
	 * The int is passed straight to Lambda as the arity, while invoke expects two arguments.
	 */
	public ChatScreenFactory(int i) {
		super(i);
	}
}
