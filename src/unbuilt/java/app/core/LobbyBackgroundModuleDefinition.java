package app.core;

import fm.here.ui.features.lobby.background.EditLobbyBackgroundSheet;

/**
 * Registers two factory definitions under the EditLobbyBackgroundSheet qualifier: a Presenter and
 * a StateRenderer3, both in the root scope.
 */
public final class LobbyBackgroundModuleDefinition extends LambdaBase implements Function1 {
    public static final LobbyBackgroundModuleDefinition INSTANCE = new LobbyBackgroundModuleDefinition(1);

    public LobbyBackgroundModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object v1) {
        Module module = (Module) v1;
        Intrinsics.d(module, "$this$module");

        KClassReference reflection = ReflectionHolder.factory;
        TypeQualifier2 qualifier = new TypeQualifier2(reflection.getOrCreateKotlinClass(EditLobbyBackgroundSheet.class));
        EditLobbyBackgroundPresenterFactory factoryBlock = new EditLobbyBackgroundPresenterFactory(2);
        StringValue rootQualifier = KoinScopeRegistry.rootQualifier;
        // Factory kind means a new instance on each request.
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyList empty = EmptyList.a;
        InstanceDefinition presenterDef = new InstanceDefinition(rootQualifier, reflection.getOrCreateKotlinClass(Presenter.class), qualifier, factoryBlock, kind, empty);
        module.b(new FactoryInstance(presenterDef));

        // Both definitions use the same qualifier class, so only the bound type (Presenter or
        // StateRenderer3) tells them apart.
        TypeQualifier2 rendererQualifier = new TypeQualifier2(reflection.getOrCreateKotlinClass(EditLobbyBackgroundSheet.class));
        EditLobbyBackgroundRendererFactory factoryBlock2 = new EditLobbyBackgroundRendererFactory(2);
        InstanceDefinition rendererDef = new InstanceDefinition(rootQualifier, reflection.getOrCreateKotlinClass(StateRenderer3.class), rendererQualifier, factoryBlock2, kind, empty);
        ModuleRegistration.addFactory(rendererDef, module);
        return Unit.a;

    }

}
