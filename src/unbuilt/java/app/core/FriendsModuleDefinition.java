package app.core;

import fm.here.ui.features.friends.FriendsSheet;

/**
 * Registers two definitions under the FriendsSheet qualifier: one for Presenter and one for
 * StateRenderer3.
 */
public final class FriendsModuleDefinition extends LambdaBase implements UnaryFunction {
    public static final FriendsModuleDefinition INSTANCE = new FriendsModuleDefinition(1);

    public FriendsModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        DiModule $this$module = (DiModule) obj;
        RuntimeChecks.checkParameterNotNull($this$module, "$this$module");
        StringValue rootQualifier = KoinScopeRegistry.rootQualifier;
        // Factory kind means each lookup builds a new instance instead of reusing one.
        DefinitionKind kind = DefinitionKind.Factory;
        ClassResolver reflectionFactory = ReflectionAccess.factory;
        InstanceDefinition instanceDefinition = new InstanceDefinition<>(rootQualifier, reflectionFactory.classOf(Presenter.class), new TypeQualifier2(reflectionFactory.classOf(FriendsSheet.class)), new PresenterFactory(2), kind, EmptyValues.INSTANCE);
        $this$module.register(new FactoryInstance<>(instanceDefinition));
        StringValue rootQualifier2 = KoinScopeRegistry.rootQualifier;
        DefinitionKind kind2 = DefinitionKind.Factory;
        ClassResolver reflectionFactory2 = ReflectionAccess.factory;
        InstanceDefinition instanceDefinition2 = new InstanceDefinition<>(rootQualifier2, reflectionFactory2.classOf(StateRenderer3.class), new TypeQualifier2(reflectionFactory2.classOf(FriendsSheet.class)), new FriendsSheetFactory(2), kind2, EmptyValues.INSTANCE);
        // The second definition goes through addDefinition, while the first goes straight to
        // register. Both use the root qualifier.
        ModuleHelpers.addDefinition(instanceDefinition2, $this$module);
        return UnitValue.INSTANCE;
    }
}
