/*
 * Koin factory body that builds a new CreateGroupPresenter on each call. The caller's
 * ParametersHolder supplies the screen, navigator and circuit context by position. Analytics,
 * lobby config and the friends, groups, user profile and vibes repositories are looked up by class
 * in the scope returned by KoinScopeKt.resolveScope.
 */
package app.core;

import fm.here.ui.features.groups.CreateGroupScreen;

import com.slack.circuit.runtime.CircuitContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CreateGroupScreenFactory extends Lambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Scope scope2 = (Scope)obj;
        ParametersHolder parametersholder = (ParametersHolder)obj1;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersholder, "<name for destructuring parameter 0>");
        // Parameters are read by position with their expected class, so the caller must pass
        // screen, navigator and context in exactly that order, at indices 0, 1 and 2.
        CreateGroupScreen creategroupscreen = (CreateGroupScreen)parametersholder.elementAt(0, ReflectionHolder.factory.getOrCreateKotlinClass(CreateGroupScreen.class));
        Navigator navigator = (Navigator)parametersholder.elementAt(1, ReflectionHolder.factory.getOrCreateKotlinClass(Navigator.class));
        CircuitContext tagmap = (CircuitContext)parametersholder.elementAt(2, ReflectionHolder.factory.getOrCreateKotlinClass(CircuitContext.class));
        Scope rootScope = KoinScopeKt.resolveScope(scope2);
        m2a kclassreference = ReflectionHolder.factory;
        // Each lookup passes no qualifier and no parameters, so it resolves whatever single
        // definition is registered for that class in the resolved scope.
        Analytics analytics = (Analytics)rootScope.get(kclassreference.getOrCreateKotlinClass(Analytics.class), null, null);
        LobbyConfig lobbyconfig = (LobbyConfig)rootScope.get(kclassreference.getOrCreateKotlinClass(LobbyConfig.class), null, null);
        FriendsRepository friendsrepository = (FriendsRepository)rootScope.get(kclassreference.getOrCreateKotlinClass(FriendsRepository.class), null, null);
        GroupsRepository groupsrepository = (GroupsRepository)rootScope.get(kclassreference.getOrCreateKotlinClass(GroupsRepository.class), null, null);
        return (Object)new CreateGroupPresenter(analytics, lobbyconfig, friendsrepository, groupsrepository, navigator, creategroupscreen, (UserProfileRepository)rootScope.get(kclassreference.getOrCreateKotlinClass(UserProfileRepository.class), null, null), (VibesRepository)rootScope.get(kclassreference.getOrCreateKotlinClass(VibesRepository.class), null, null));
    }

    /**
     * The int is handed to kotlin's Lambda, which stores it as the function's arity.
     */
    public CreateGroupScreenFactory(int i) {
        super(i);
    }
}
