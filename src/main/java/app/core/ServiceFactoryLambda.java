/*
 * Koin scoped-definition factory that builds a UserProfileRepository from four dependencies
 * resolved in the given scope: a coroutine scope, an image store, a profile service and a String.
 * The parameters holder must be non-null but is not otherwise used. One stateless shared instance
 * is exposed as Instance.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceFactoryLambda extends LambdaBase implements Function2 {
    public static final ServiceFactoryLambda Instance = new ServiceFactoryLambda(2);

    public ServiceFactoryLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Scope scope = (Scope) value;
        ParametersHolder parametersHolder = (ParametersHolder) value2;
        // If a dependency has no definition, Koin's scope.get throws, so no repository is built
        // with a missing part.
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each dependency is looked up in the scope by class, with no qualifier and no parameters.
        // The last one is the scope's user id.
        return new UserProfileRepository((CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ImageStore) scope.get(Reflection.getOrCreateKotlinClass(ImageStore.class), null, null), (ProfileService) scope.get(Reflection.getOrCreateKotlinClass(ProfileService.class), null, null), (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null));
    }
}
