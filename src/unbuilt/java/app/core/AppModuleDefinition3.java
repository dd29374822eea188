package app.core;

public final class AppModuleDefinition3 extends BaseLambda implements Callback1 {
    public static final AppModuleDefinition3 INSTANCE = new AppModuleDefinition3(1);

    public AppModuleDefinition3(int arity) {
        super(arity);
    }

    /**
     * Registers CoreComponent as a singleton under the root qualifier, with no extra bound types.
     */
    @Override
    public final Object invoke(Object obj) {
        DiModule module = (DiModule) obj;
        Checks.notNullParam(module, "$this$module");
        CoreComponentFactory definition = CoreComponentFactory.INSTANCE;
        StringValue stringValue = KoinScopeRegistry.rootQualifier;
        DefinitionKind kind = DefinitionKind.Singleton;
        EmptyTypeList secondaryTypes = EmptyTypeList.INSTANCE;
        Factory factory = ModuleDefinitions.register(new InstanceDefinition<>(stringValue, ReflectionHolder.factory.classOf(CoreComponent.class), null, definition, kind, secondaryTypes), module);
        // The component is created eagerly only when the module is flagged createdAtStart.
        if (module.createdAtStart) {
            module.markCreatedAtStart(factory);
        }
        return UnitValue.INSTANCE;
    }
}
