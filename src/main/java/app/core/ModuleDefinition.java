/*
 * Koin module body that registers two factory definitions in the root scope, both qualified by the
 * StickerMakerScreen class. One is for Presenter and is built by FactoryLambda; the other is for
 * StateRenderer3 and is built by FactoryLambda2. Because both are of kind Factory, each lookup
 * runs the definition lambda again instead of reusing an instance.
 */
package app.core;

import fm.here.ui.features.stickermaker.StickerMakerScreen;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ModuleDefinition extends LambdaBase implements Function1 {
  public static final ModuleDefinition INSTANCE = new ModuleDefinition(1);

  public ModuleDefinition(int i) {
    super(i);
  }

  @Override
  public final Object invoke(Object obj) {
    Module module = (Module)obj;
    Intrinsics.checkNotNullParameter(module, "$this$module");
    m2a factory;
    TypeQualifier groupQualifier = new TypeQualifier((factory = ReflectionHolder.factory).getOrCreateKotlinClass(StickerMakerScreen.class));
    FactoryLambda definition = new FactoryLambda(2);
    Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
    Kind kind = Kind.Factory;
    EmptyList secondaryTypes = EmptyList.INSTANCE;
    // The arguments are scope qualifier, primary type, qualifier, definition, kind and secondary
    // types. With an empty secondary-type list, the definition is indexed only under its primary
    // type and qualifier.
    BeanDefinition instance = new BeanDefinition<>(rootQualifier, factory.getOrCreateKotlinClass(Presenter.class), groupQualifier, definition, kind, secondaryTypes);
    module.indexPrimaryType(
      new FactoryInstanceFactory<>(
        instance
      )
    );
    // This is a separate qualifier built from the same class. The two definitions share an equal
    // qualifier and differ only by primary type, which keeps their index keys distinct.
    TypeQualifier groupQualifier2 = new TypeQualifier(factory.getOrCreateKotlinClass(StickerMakerScreen.class));
    FactoryLambda2 definition2 = new FactoryLambda2(2);
    module.indexPrimaryType(new FactoryInstanceFactory<>(
      new BeanDefinition<>(
        rootQualifier,
        factory.getOrCreateKotlinClass(StateRenderer3.class),
        groupQualifier2,
        definition2,
        kind,
        secondaryTypes
      )
    ));
    return Unit.INSTANCE;
  }
}
