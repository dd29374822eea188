package app.core;

import fm.here.ui.features.profile.ProfileSheet;

public final class ProfileModuleDefinition extends LambdaBase implements Function1 {
    public static final ProfileModuleDefinition INSTANCE = new ProfileModuleDefinition(1);

    public ProfileModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Scoped definitions are added first. Then come two factories, each qualified by the
        // ProfileSheet type.
        KoinScopeKt.scope(module, ProfileDefinitions.INSTANCE);
        KClassReference factory = ReflectionHolder.factory;
        TypeQualifier2 typeQualifier2 = new TypeQualifier2(factory.kotlinClass(ProfileSheet.class));
        ProfileSheetFactory profileSheetFactory = new ProfileSheetFactory(2);
        StringValue stringValue = KoinScopeRegistry.rootQualifier;
        Kind kind = Kind.Factory;
        // Factory kind gives a new Presenter on every lookup. It is bound on the root scope with
        // no secondary types.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(stringValue, factory.kotlinClass(Presenter.class), typeQualifier2, profileSheetFactory, kind, EmptyList.INSTANCE);
        module.indexFactory(new FactoryEntry<>(beanDefinition));
        TypeQualifier2 typeQualifier22 = new TypeQualifier2(factory.kotlinClass(ProfileSheet.class));
        ProfileSheetFactory2 profileSheetFactory2 = new ProfileSheetFactory2(2);
        // Same qualifier as above, but registered through addFactory rather than indexFactory
        // directly.
        BeanDefinition beanDefinition2 = new BeanDefinition(stringValue, factory.kotlinClass(StateRenderer3.class), typeQualifier22, profileSheetFactory2, kind, EmptyList.INSTANCE);
        ModuleHelpers.addFactory(beanDefinition2, module);
        return Unit.INSTANCE;
    }
}
