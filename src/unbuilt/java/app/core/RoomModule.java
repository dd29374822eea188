package app.core;

import fm.here.ui.features.room.RoomScreen;

public final class RoomModule extends LambdaBase implements Function1 {
    public static final RoomModule INSTANCE = new RoomModule(1);
    public RoomModule(int p1) {
        super(p1);
    }

    @Override
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The scope is declared before the definitions that use it.
        KoinScopes.declareScope(module, RoomScopeDeclaration.INSTANCE);

        TypeQualifier inRoomScope = new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(RoomScreen.class));
        RoomScreenFactory definition = new RoomScreenFactory(2);

        StringValue qualifier = KoinScopeRegistry.rootQualifier;
        Kind kind = Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;

        // Kind.Factory yields a new Presenter on each request, qualified by the RoomScreen type.
        InstanceDefinition definition2 = new InstanceDefinition(qualifier, Reflection.factory.getOrCreateKotlinClass(Presenter.class), inRoomScope, definition, kind, secondaryTypes);
        module.register(new SingleInstanceFactory(definition2));

        TypeQualifier qualifier2 = new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(RoomScreen.class));
        RenderFactory renderer = new RenderFactory(2);

        // StateRenderer is registered the same way, under its own RoomScreen qualifier.
        Definitions.register(new InstanceDefinition(qualifier, Reflection.factory.getOrCreateKotlinClass(StateRenderer.class), qualifier2, renderer, kind, secondaryTypes), module);

        return Unit.INSTANCE;
    }
}
