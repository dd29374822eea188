package app.core;

import fm.here.ui.features.groups.settings.GroupRoomsScreen;

/**
 * Registers two factory definitions in the root scope, both qualified by the GroupRoomsScreen
 * type: a Presenter and a StateRenderer3.
 */
public final class GroupRoomsModuleDefinition extends LambdaBase implements Function1 {
    public static final GroupRoomsModuleDefinition INSTANCE = new GroupRoomsModuleDefinition(1);

    @Override
    public final Object invoke(Object obj) {
        Module module2 = (Module) obj;
        Intrinsics.d(module2, "$this$module");
        KClassReference factory = ReflectionHolder.factory;

        KClass kClass = factory.classOf(GroupRoomsScreen.class);
        TypeQualifier2 type = new TypeQualifier2(kClass);
        GroupRoomsScreenFactory block = new GroupRoomsScreenFactory(2);
        StringValue rootQualifier = KoinScopeRegistry.rootQualifier;

        // Factory kind means every resolution builds a fresh instance, with nothing reused between
        // requests.
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyList classes = EmptyList.INSTANCE;

        KClass kClass2 = factory.classOf(Presenter.class);
        InstanceDefinition definition = new InstanceDefinition(rootQualifier, kClass2, type, block, kind, classes);
        module2.b(new FactoryInstance(definition));

        // Both qualifiers use the same screen class, so changing the screen type means changing
        // both.
        KClass kClass3 = factory.classOf(GroupRoomsScreen.class);
        TypeQualifier2 type2 = new TypeQualifier2(kClass3);
        GroupRoomsScreenFactory2 block2 = new GroupRoomsScreenFactory2(2);

        KClass kClass4 = factory.classOf(StateRenderer3.class);
        InstanceDefinition definition2 = new InstanceDefinition(rootQualifier, kClass4, type2, block2, kind, classes);
        DefinitionRegistry.register(definition2, module2);
        return Unit.INSTANCE;
    }

    public GroupRoomsModuleDefinition(int arityIn) {
        super(arityIn);
    }
}
