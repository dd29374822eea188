/*
 * Builds an AuthHeaderInterceptor inside a Koin scope. invoke casts its two arguments to Scope and
 * ParametersHolder and passes each to qi6.d with a label. It then fetches AppConfig and UserId
 * from that scope and hands the config's typesenseApiKey and the user id's value to the
 * interceptor.
 */
package app.core;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopedLookupFunction extends g17 implements x45 {

    public static final ScopedLookupFunction instance = new ScopedLookupFunction(2);

    public ScopedLookupFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        qi6.d(scope, "$this$scoped");
        qi6.d(parameters, "it");
        m2a reflectionFactory = l2a.a;
        AppConfig appConfig = (AppConfig) scope.get(reflectionFactory.b(AppConfig.class), null, null);
        UserId elementKey = (UserId) scope.get(reflectionFactory.b(UserId.class), null, null);
        return new AuthHeaderInterceptor(appConfig.typesenseApiKey, elementKey.value);
    }
}
