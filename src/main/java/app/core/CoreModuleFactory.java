/*
 * The shared INSTANCE is the two-argument function given to Koin for a single definition. Each
 * call receives the scope as receiver ($this$single) and the parameter holder, and both are
 * null-checked. The holder's contents are never read.
 */
package app.core;

import dev.gitlive.firebase.auth.FirebaseAuth;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates an AuthService from the Repository and FirebaseAuth in the scope. Both must be
 * resolvable there.
 */
public final class CoreModuleFactory extends LambdaBase implements Function2 {
    public static final CoreModuleFactory INSTANCE = new CoreModuleFactory(2);

    public CoreModuleFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Repository is resolved before FirebaseAuth, each with no qualifier and no parameters. If
        // either lookup in scope.get throws, no AuthService is built.
        Repository repository = (Repository) scope.get(ReflectionHolder.factory.kotlinClass(Repository.class), null, null);
        return new AuthService(repository, (FirebaseAuth) scope.get(ReflectionHolder.factory.kotlinClass(FirebaseAuth.class), null, null));
    }
}
