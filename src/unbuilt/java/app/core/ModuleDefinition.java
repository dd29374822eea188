package app.core;

import fm.here.ui.features.stickermaker.StickerMakerScreen;

public final class ModuleDefinition extends LambdaBase implements Function1 {
  public static final ModuleDefinition INSTANCE = new ModuleDefinition(1);

  public ModuleDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object obj) {
    Module module = (Module)obj;
    Intrinsics.checkNotNullParameter(module, "$this$module");
    ReflectionFactory factory;
    // Both definitions are keyed under the StickerMakerScreen class qualifier.
    TypeQualifier2 groupQualifier = new TypeQualifier2((factory = ReflectionHolder.factory).getOrCreateKotlinClass(StickerMakerScreen.class));
    FactoryLambda definition = new FactoryLambda(2);
    StringValue rootQualifier = KoinScopeRegistry.rootQualifier;
    Kind kind = Kind.Factory;
    EmptyList secondaryTypes = EmptyList.INSTANCE;
    // Root qualifier, Factory kind, no secondary types. The same settings are used for the
    // renderer below.
    InstanceDefinition instance = new InstanceDefinition<>(rootQualifier, factory.getOrCreateKotlinClass(Presenter.class), groupQualifier, definition, kind, secondaryTypes);
    module.register(
      new DefinitionHolder<>(
        instance
      )
    );
    TypeQualifier2 groupQualifier2 = new TypeQualifier2(factory.getOrCreateKotlinClass(StickerMakerScreen.class));
    FactoryLambda2 definition2 = new FactoryLambda2(2);
    // The renderer goes through DefinitionRegistry.add rather than module.register. Both
    // definitions end up in this module.
    DefinitionRegistry.add(
      new InstanceDefinition<>(
        rootQualifier,
        factory.getOrCreateKotlinClass(StateRenderer3.class),
        groupQualifier2,
        definition2,
        kind,
        secondaryTypes
      ),
      module
    );
    return Unit.INSTANCE;
  }
}
