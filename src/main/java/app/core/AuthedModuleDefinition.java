package app.core;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;

/**
 * Declares the scoped dependencies of the authenticated scope.
 *
 */
public final class AuthedModuleDefinition extends Lambda implements Function1 {
    public static final AuthedModuleDefinition INSTANCE = new AuthedModuleDefinition(1);

    /**
     * Declares two Scoped definitions in the authed scope, ImageStore and
     * UserProfileRepository, both without a qualifier. Each scope instance gets one instance of
     * each.
     */
    @Override
    public Object invoke(Object it) {
        ScopeDSL scope = (ScopeDSL) it;
        Intrinsics.checkNotNullParameter(scope, "$this$authedScope");
        ScopedInvoker16 serviceFactory = new ScopedInvoker16(ScopedServiceCreator.INSTANCE, scope);
        ScopeDSL scopeDsl = scope;
        Qualifier scopeQualifier = scopeDsl.getScopeQualifier();
        Kind kind = Kind.Scoped;
        m2a reflection = ReflectionHolder.factory;
        BeanDefinition serviceDefinition = new BeanDefinition<>(scopeQualifier,
                reflection.getKotlinClass(ImageStore.class), null, serviceFactory, kind, EmptyList.INSTANCE);
        // The service (the profile store, ImageStore) and the repository are both declared through
        // a ScopedInstanceFactory.
        ScopedInstanceFactory serviceInstance = new ScopedInstanceFactory<>(serviceDefinition);
        Module module = scopeDsl.getModule();
        module.indexPrimaryType(serviceInstance);

        UserProfileRepositoryFactory repositoryFactory = new UserProfileRepositoryFactory(ServiceFactoryLambda.Instance, scope);
        Qualifier repositoryQualifier = scopeDsl.getScopeQualifier();
        module.indexPrimaryType(new ScopedInstanceFactory<>(new BeanDefinition<>(repositoryQualifier,
                reflection.getKotlinClass(UserProfileRepository.class), null, repositoryFactory, kind, EmptyList.INSTANCE)));
        return Unit.INSTANCE;
    }

    public AuthedModuleDefinition(int arity) {
        super(arity);
    }
}
