package app.core;

import fm.here.ui.features.createroom.FinalizeNewRoomScreen;

public final class RoomModuleDefinition extends Lambda implements Function1 {
    public static final RoomModuleDefinition instance = new RoomModuleDefinition(1);

    public RoomModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.d(module, "$this$module");
        // Both bindings below are qualified by FinalizeNewRoomScreen, which keeps them apart from
        // other screens' Presenter and StateRenderer3 bindings.
        TypeQualifier2 presenterQualifier = new TypeQualifier2(ReflectionHolder.factory.b(FinalizeNewRoomScreen.class));
        FinalizeNewRoomFactory presenterFactory = new FinalizeNewRoomFactory(2);
        // Factory kind: each lookup builds a new presenter, and none is cached.
        InstanceDefinition presenterDefinition = new InstanceDefinition<>(KoinScopeRegistry.rootQualifier, ReflectionHolder.factory.b(Presenter.class), presenterQualifier, presenterFactory, DefinitionKind.Factory, EmptyList.a);
        module.b(new FactoryProvider<>(presenterDefinition));
        FactoryRegistration.register(new InstanceDefinition(KoinScopeRegistry.rootQualifier, ReflectionHolder.factory.b(StateRenderer3.class), new TypeQualifier2(ReflectionHolder.factory.b(FinalizeNewRoomScreen.class)), new StateRenderer3Factory(2), DefinitionKind.Factory, EmptyList.a), module);
        return Unit.a;
    }
}
