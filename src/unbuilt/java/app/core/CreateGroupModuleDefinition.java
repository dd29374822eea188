package app.core;

import fm.here.ui.features.groups.CreateGroupScreen;

/**
 * Registers two factory definitions in the root scope, both qualified by the CreateGroupScreen
 * type: a Presenter and a StateRenderer3.
 */
public final class CreateGroupModuleDefinition extends LambdaBase implements Function1 {
    public static final CreateGroupModuleDefinition INSTANCE = new CreateGroupModuleDefinition(1);

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;

        Intrinsics.d(module, "$this$module");
        KClassReference factory = ReflectionHolder.factory;

        KClass kClass = factory.classOf(CreateGroupScreen.class);
        TypeQualifier2 type = new TypeQualifier2(kClass);
        CreateGroupScreenFactory block = new CreateGroupScreenFactory(2);

        StringValue rootQualifier = KoinScopeRegistry.rootQualifier;
        // Factory kind means every resolution builds a fresh instance, with nothing reused between
        // requests.
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyList kClasses = EmptyList.INSTANCE;

        KClass kClass2 = factory.classOf(Presenter.class);
        InstanceDefinition definition = new InstanceDefinition(rootQualifier, kClass2, type, block, kind, kClasses);
        module.b(new FactoryInstance(definition));

        // Both qualifiers use the same screen class, so changing the screen type means changing
        // both.
        KClass kClass3 = factory.classOf(CreateGroupScreen.class);
        TypeQualifier2 type2 = new TypeQualifier2(kClass3);
        CreateGroupScreenFactory2 block2 = new CreateGroupScreenFactory2(2);

        KClass kClass4 = factory.classOf(StateRenderer3.class);
        InstanceDefinition definition2 = new InstanceDefinition(rootQualifier, kClass4, type2, block2, kind, kClasses);
        DefinitionRegistry.register(definition2, module);

        return Unit.INSTANCE;
    }

    public CreateGroupModuleDefinition(int i) {
        super(i);
    }
}
