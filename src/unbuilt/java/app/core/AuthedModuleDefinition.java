package app.core;

/**
 * Declares the scoped dependencies of the authenticated scope.
 *
 */
public final class AuthedModuleDefinition extends Lambda implements Function1 {
    public static final AuthedModuleDefinition INSTANCE = new AuthedModuleDefinition(1);

    /**
     * Declares two Scoped definitions in the authed scope, ScopedService and
     * UserProfileRepository, both without a qualifier. Each scope instance gets one instance of
     * each.
     */
    @Override
    public Object invoke(Object it) {
        Listener2 scope = (Listener2) it;
        Intrinsics.checkNotNullParameter(scope, "$this$authedScope");
        ScopedInvoker16 serviceFactory = new ScopedInvoker16(ScopedServiceCreator.INSTANCE, scope);
        ScopeDsl scopeDsl = scope.scopeDsl;
        ScopeQualifier scopeQualifier = scopeDsl.scopeQualifier;
        DefinitionKind kind = DefinitionKind.Scoped;
        KClassReference reflection = ReflectionHolder.factory;
        InstanceDefinition serviceDefinition = new InstanceDefinition<>(scopeQualifier,
                reflection.getKotlinClass(ScopedService.class), null, serviceFactory, kind, EmptyList.INSTANCE);
        // The service is declared directly through a ScopedInstanceCache, while the repository
        // goes through the addScoped helper.
        ScopedInstanceCache serviceInstance = new ScopedInstanceCache<>(serviceDefinition);
        Module module = scopeDsl.module;
        module.declare(serviceInstance);

        UserProfileRepositoryFactory repositoryFactory = new UserProfileRepositoryFactory(UserProfileRepositoryCreator.INSTANCE, scope);
        ScopeQualifier repositoryQualifier = scopeDsl.scopeQualifier;
        ScopeModuleHelpers.addScoped(new InstanceDefinition<>(repositoryQualifier,
                reflection.getKotlinClass(UserProfileRepository.class), null, repositoryFactory, kind, EmptyList.INSTANCE), module);
        return Unit.INSTANCE;
    }

    public AuthedModuleDefinition(int arity) {
        super(arity);
    }
}
