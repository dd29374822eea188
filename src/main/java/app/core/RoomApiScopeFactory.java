/*
 * Two-argument factory for a Koin scope. It takes the Retrofit instance bound in the given scope
 * and asks it to create a RoomApi implementation. It holds no state, so the one shared INSTANCE
 * serves every call.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class RoomApiScopeFactory extends LambdaBase implements Function2 {
    public static final RoomApiScopeFactory INSTANCE;

    static {
        INSTANCE = new RoomApiScopeFactory(2);
    }

    public RoomApiScopeFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scoped = (Scope) scopeArg;
        ParametersHolder it = (ParametersHolder) paramsArg;
        // Both arguments are null-checked even though the parameters holder is not otherwise used.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier and no parameters are given, so the scope's default Retrofit binding is
        // used.
        return (RoomApi)((Retrofit)scoped.get(ReflectionHolder.factory.kotlinClassOf(Retrofit.class), null, null)).create(RoomApi.class);
    }
}
