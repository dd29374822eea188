package app.core;

import fm.here.ui.features.room.call.RoomCallSheet;

public final class RoomCallModuleDefinition extends Lambda implements Function1 {
    public static final RoomCallModuleDefinition INSTANCE = new RoomCallModuleDefinition(1);

    /**
     * Declares two root-scope factories, both qualified by the RoomCallSheet type: one for
     * RoomCallSheetState and one for RoomCallSheetActions.
     */
    @Override
    public Object invoke(Object it) {
        Module module = (Module) it;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        KClassReference reflection = ReflectionHolder.factory;
        TypeQualifier2 sheetQualifier = new TypeQualifier2(reflection.getKotlinClass(RoomCallSheet.class));
        RoomCallSheetFactory factory = new RoomCallSheetFactory(2);
        // With the Factory kind, every lookup builds a new instance. The same kind is reused for
        // the second declaration.
        DefinitionKind kind = DefinitionKind.Factory;
        InstanceDefinition definition = new InstanceDefinition<>(
                KoinScopeRegistry.rootQualifier,
                reflection.getKotlinClass(RoomCallSheetState.class),
                sheetQualifier,
                factory, kind,
                EmptyList.INSTANCE);
        module.declare(new FactoryInstance<>(definition));
        TypeQualifier2 sheetQualifier2 = new TypeQualifier2(reflection.getKotlinClass(RoomCallSheet.class));
        RoomCallSheetFactory2 factory2 = new RoomCallSheetFactory2(2);
        // Registered through a helper rather than module.declare, but with the same qualifier
        // shape.
        CommonHelpers.registerFactory(new InstanceDefinition<>(
                KoinScopeRegistry.rootQualifier,
                reflection.getKotlinClass(RoomCallSheetActions.class),
                sheetQualifier2,
                factory2, kind,
                EmptyList.INSTANCE), module);
        return Unit.INSTANCE;
    }

    public RoomCallModuleDefinition(int arity) {
        super(arity);
    }
}
