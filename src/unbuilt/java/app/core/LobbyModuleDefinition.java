package app.core;

import fm.here.ui.features.lobby.LobbyScreen;

public final class LobbyModuleDefinition extends LambdaBase implements Function1 {
    public static final LobbyModuleDefinition INSTANCE = new LobbyModuleDefinition(1);

    public LobbyModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        KClassReference factory = ReflectionHolder.factory;
        // Both definitions are qualified by the LobbyScreen type, so they are resolved only for
        // that screen.
        TypeQualifier2 qualifier = new TypeQualifier2(factory.getOrCreateKotlinClass(LobbyScreen.class));
        LobbyPresenterFactory presenterFactory = new LobbyPresenterFactory(2);
        StringValue rootQualifier = KoinScopeRegistry.rootQualifier;
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Factory kind yields a new presenter on each resolution. It is registered in the root
        // scope with no secondary types.
        InstanceDefinition instanceDefinition = new InstanceDefinition<>(rootQualifier, factory.getOrCreateKotlinClass(Presenter.class), qualifier, presenterFactory, kind, emptyList);
        module.indexPrimaryType(new FactoryInstanceProvider<>(instanceDefinition));
        TypeQualifier2 rendererQualifier = new TypeQualifier2(factory.getOrCreateKotlinClass(LobbyScreen.class));
        LobbyRendererFactory rendererFactory = new LobbyRendererFactory(2);
        // The renderer uses the same qualifier scheme and kind as the presenter above.
        ModuleRegistration.registerFactory(new InstanceDefinition<>(rootQualifier, factory.getOrCreateKotlinClass(StateRenderer3.class), rendererQualifier, rendererFactory, kind, emptyList), module);
        return Unit.INSTANCE;
    }
}
