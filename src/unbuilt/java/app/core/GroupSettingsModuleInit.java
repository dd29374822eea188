package app.core;

import fm.here.ui.features.groups.settings.GroupSettingsScreen;

public final class GroupSettingsModuleInit extends Lambda implements Function1 {
    public static final GroupSettingsModuleInit INSTANCE = new GroupSettingsModuleInit(1);

    @Override
    public final Object invoke(Object o) {
        ModuleDef module = (ModuleDef) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ReflectionFactory reflection;
        // Both definitions are qualified by the GroupSettingsScreen type, so the presenter and
        // renderer for this screen are found under that key.
        TypeQualifier presenterQualifier = new TypeQualifier((reflection = Reflection.factory).getOrCreateKotlinClass(GroupSettingsScreen.class));
        GroupSettingsPresenterFactory presenterFactory = new GroupSettingsPresenterFactory(2);
        StringQualifier scopeQualifier = ScopeRegistry.rootScopeQualifier;
        // Both are factory definitions in the root scope with no secondary types, registered
        // presenter first, then renderer.
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        InstanceDefinition presenterDefinition = new InstanceDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(Presenter.class), presenterQualifier, presenterFactory, kind, secondaryTypes);
        module.register(new FactoryInstance<>(presenterDefinition));
        TypeQualifier rendererQualifier = new TypeQualifier(reflection.getOrCreateKotlinClass(GroupSettingsScreen.class));
        GroupSettingsRendererFactory rendererFactory = new GroupSettingsRendererFactory(2);
        ModuleHelpers.registerFactory(new InstanceDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(StateRenderer.class), rendererQualifier, rendererFactory, kind, secondaryTypes), module);
        return Unit.INSTANCE;
    }

    public GroupSettingsModuleInit(int arity) {
        super(arity);
    }
}
