package app.core;

import fm.here.ui.features.profile.ProfileScreenState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The edit profile sheet's presenter factory (written from EditProfileModules, its caller): the presenter over the
 * authed scope's Analytics and UserProfileRepository and the navigator the lookup hands in (parameter 1).
 */
public final class SheetComponentDefinition extends Lambda implements Function2 {
    public SheetComponentDefinition(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ParametersHolder params = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        Navigator navigator = (Navigator) params.elementAt(1, Reflection.getOrCreateKotlinClass(Navigator.class));
        Scope authed = GlobalContext.INSTANCE.get().getScope(AuthedScope.INSTANCE.getQualifier().getValue());
        Analytics analytics = (Analytics) authed.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        UserProfileRepository profiles = (UserProfileRepository) authed.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null);
        return new ProfileScreenState(analytics, navigator, profiles);
    }
}
