package app.core;

public final class ModuleDefinition3 extends LambdaBase implements Function1 {
    public static final ModuleDefinition3 instance = new ModuleDefinition3(1);

    public ModuleDefinition3(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object $this$module) {
        Module $this$module2 = (Module) $this$module;
        ModuleServiceFactory serviceFactory = ModuleServiceFactory.instance;
        StringValue qualifier = KoinScopeRegistry.rootQualifier;
        DefinitionKind kind = DefinitionKind.Singleton;
        EmptyList emptyList = EmptyList.a;
        KClassReference factory = ReflectionHolder.factory;
        // Registers ModuleService and then ModuleStore as singletons under the root qualifier,
        // each with an empty secondary type list.
        Factory serviceInstance = ModuleRegistration.register(new ItemLoadRangeRequest<>(qualifier, factory.classOf(ModuleService.class), null, serviceFactory, kind, emptyList), $this$module2);
        boolean createdAtStart = $this$module2.a;
        // When $this$module2.a is true, each registered factory is also passed to c. The flag is
        // read once and used for both.
        if (createdAtStart) {
            $this$module2.c(serviceInstance);
        }
        ModuleStoreFactory storeFactory = ModuleStoreFactory.instance;
        Factory storeInstance = ModuleRegistration.register(new ItemLoadRangeRequest<>(qualifier, factory.classOf(ModuleStore.class), null, storeFactory, kind, emptyList), $this$module2);
        if (createdAtStart) {
            $this$module2.c(storeInstance);
        }
        return Unit.a;
    }
}
