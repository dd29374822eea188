package app.core;

import fm.here.ui.features.profile.EditProfileSheet;

public final class EditProfileModules extends LambdaBase implements OneArgFunction {
    public static final EditProfileModules INSTANCE = new EditProfileModules(1);

    // Registers two factories scoped to EditProfileSheet
    @Override
    public final Object invoke(Object object) {
        DiModule receiver = (DiModule) object;
        Checks.checkNotNullParameter(receiver, "$this$module");
        ClassRefFactory classRefs = ReflectionHolder.FACTORY;
        // Both definitions are keyed to the EditProfileSheet class, each with its own qualifier
        // instance.
        TypeQualifier2 sheetScope = new TypeQualifier2(classRefs.classRef(EditProfileSheet.class));
        SheetComponentDefinition componentDefinition = new SheetComponentDefinition(2);
        ScopeQualifier rootQualifier = KoinScopeRegistry.rootQualifier;
        // With the Factory kind, each lookup builds a new instance.
        DefinitionKind kind = DefinitionKind.Factory;
        // No secondary types are bound, so each binding resolves only by its primary class.
        EmptyItems noSecondaryTypes = EmptyItems.INSTANCE;
        InstanceDefinition componentBinding = new InstanceDefinition<>(rootQualifier, classRefs.classRef(SheetComponent.class), sheetScope, componentDefinition, kind, noSecondaryTypes);
        receiver.add(new FactoryProvider<>(componentBinding));

        TypeQualifier2 rendererScope = new TypeQualifier2(classRefs.classRef(EditProfileSheet.class));
        StateRendererDefinition rendererDefinition = new StateRendererDefinition(2);
        // Uses the same scope class, kind and root qualifier as the first binding, here for
        // StateRenderer3.
        Definitions.addFactory(new InstanceDefinition<>(rootQualifier, classRefs.classRef(StateRenderer3.class), rendererScope, rendererDefinition, kind, noSecondaryTypes), receiver);

        return UnitValue.INSTANCE;
    }

    public EditProfileModules(int arity) {
        super(arity);
    }
}
