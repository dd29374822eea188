package app.core;

import fm.here.ui.features.groups.GroupScreen;

/**
 * Registers factory definitions for a Presenter and a StateRenderer3 under the GroupScreen
 * qualifier, both in the root scope.
 */
public final class GroupModuleDefinition extends LambdaBase implements Function1 {
    public static final GroupModuleDefinition INSTANCE = new GroupModuleDefinition(1);

    public GroupModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object v1) {
        Module module = (Module) v1;
        Intrinsics.d(module, "$this$module");
        KClassReference reflection = ReflectionHolder.factory;
        TypeQualifier2 qualifier = new TypeQualifier2(reflection.getOrCreateKotlinClass(GroupScreen.class));
        GroupPresenterFactory definition = new GroupPresenterFactory(2);
        StringValue rootQualifier = KoinScopeRegistry.rootQualifier;
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyList emptyList = EmptyList.a;
        InstanceDefinition instanceDefinition = new InstanceDefinition(rootQualifier, reflection.getOrCreateKotlinClass(Presenter.class), qualifier, definition, kind, emptyList);
        module.b(new FactoryInstance(instanceDefinition));
        // The qualifier is the same as the presenter's, so lookups are told apart only by the
        // bound type.
        TypeQualifier2 qualifier2 = new TypeQualifier2(reflection.getOrCreateKotlinClass(GroupScreen.class));
        GroupRendererFactory definition2 = new GroupRendererFactory(2);
        InstanceDefinition instanceDefinition2 = new InstanceDefinition(rootQualifier, reflection.getOrCreateKotlinClass(StateRenderer3.class), qualifier2, definition2, kind, emptyList);
        ModuleRegistration.addFactory(instanceDefinition2, module);
        return Unit.a;
    }

}
