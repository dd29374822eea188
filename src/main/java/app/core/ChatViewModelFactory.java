/*
 * Koin factory definition that builds a new ChatMessagesPresenter for one chat on each call. The
 * two call-time parameters supply the chat id and the Navigator. Every other dependency is looked
 * up from the Koin scope at the moment the presenter is created.
 */
package app.core;

import fm.here.ui.features.chats.chat.ChatMessagesPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChatViewModelFactory extends LambdaBase implements Function2 {
    /**
     * Shared, stateless instance; the arity 2 given to the base lambda matches the two arguments
     * of invoke.
     */
    public static final ChatViewModelFactory INSTANCE = new ChatViewModelFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
                // Parameters are positional: index 0 must hold a ChatId, whose value is unwrapped
                // to a plain String, and index 1 must hold a Navigator, so callers have to pass
                // them in that order.
                String chatId = ((ChatId) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(ChatId.class))).value;
        Navigator navigator = (Navigator) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Navigator.class));
        // Arguments follow the presenter constructor's order. The String from the scope is the
        // signed-in user's id.
        return new ChatMessagesPresenter((Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), chatId, (ChatRepository) scope.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null), (LobbyConfig) scope.get(Reflection.getOrCreateKotlinClass(LobbyConfig.class), null, null), navigator, (RoomStore) scope.get(Reflection.getOrCreateKotlinClass(RoomStore.class), null, null), (RoomRepository) scope.get(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null), (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (UserProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null));
    }

    public ChatViewModelFactory(int i) {
        super(i);
    }
}
