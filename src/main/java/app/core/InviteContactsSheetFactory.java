/*
 * A Koin factory lambda that builds an InviteContactsPresenter from the scope receiver and the
 * passed parameters. Parameters are read by position: 0 is the InviteContactsSheet, 1 the
 * Navigator and 2 the CircuitContext, so callers must pass them in that order. The presenter's
 * services are fetched from the scope registered under AuthedScope's qualifier, and it also
 * receives Dispatchers.getDefault() and the navigator.
 */
package app.core;

import com.slack.circuit.runtime.CircuitContext;
import fm.here.ui.features.contacts.InviteContactsSheet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class InviteContactsSheetFactory extends Lambda implements Function2 {
    public InviteContactsSheetFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // A missing position, or a value of the wrong type at one, fails here when it is read or
        // cast.
        Object screen = parameters.elementAt(0, Reflection.getOrCreateKotlinClass(InviteContactsSheet.class));
        Navigator navigator = (Navigator) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Navigator.class));
        CircuitContext tagMap = (CircuitContext) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(CircuitContext.class));
        InviteContactsSheet sheet = (InviteContactsSheet) screen;
        // Dependencies come from the signed-in (authed) scope, which reaches the root one, not from the factory receiver.
        Scope rootScope = GlobalContext.INSTANCE.get().getScope(AuthedScope.INSTANCE.getQualifier().getValue());
        // Each service is looked up by class alone, with no qualifier and no parameters. The
        // authed scope must already exist when this factory runs, since it is fetched by its id.
        return new InviteContactsPresenter((Analytics) rootScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null),
                (AuthManager) rootScope.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null),
                (LobbyConfig) rootScope.get(Reflection.getOrCreateKotlinClass(LobbyConfig.class), null, null),
                (ContactsManager) rootScope.get(Reflection.getOrCreateKotlinClass(ContactsManager.class), null, null),
                (ContactsRepository) rootScope.get(Reflection.getOrCreateKotlinClass(ContactsRepository.class), null, null),
                Dispatchers.getDefault(),
                (FriendsRepository) rootScope.get(Reflection.getOrCreateKotlinClass(FriendsRepository.class), null, null),
                navigator);
    }
}
