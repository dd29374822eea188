/*
 * Registration block that Koin's module DSL runs against the module it is building. It adds two
 * factory definitions, both qualified by the GroupScreen type. One answers requests for Presenter
 * through GroupPresenterFactory, and the other answers requests for StateRenderer3 through
 * GroupRendererFactory. The two share the root scope qualifier, Kind.Factory and an empty list of
 * secondary types, so neither is bound to any extra type.
 */
package app.core;

import fm.here.ui.features.groups.GroupScreen;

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

public final class GroupModuleDefinition extends LambdaBase implements Function1 {
    public static final GroupModuleDefinition INSTANCE = new GroupModuleDefinition(1);

    public GroupModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object v1) {
        Module module = (Module) v1;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        m2a reflection = ReflectionHolder.factory;
        // Keying the qualifier on GroupScreen's class lets other screens register their own
        // Presenter and StateRenderer3 under their own types, as LobbyBackgroundModuleDefinition
        // does, without the entries colliding.
        TypeQualifier qualifier = new TypeQualifier(reflection.getOrCreateKotlinClass(GroupScreen.class));
        GroupPresenterFactory definition = new GroupPresenterFactory(2);
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind means each lookup builds a fresh object instead of reusing one.
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        BeanDefinition instanceDefinition = new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(Presenter.class), qualifier, definition, kind, emptyList);
        // Building the BeanDefinition alone adds nothing to the module; only this indexing call
        // makes the Presenter lookup resolvable.
        module.indexPrimaryType(new FactoryInstanceFactory<>(instanceDefinition));
        TypeQualifier qualifier2 = new TypeQualifier(reflection.getOrCreateKotlinClass(GroupScreen.class));
        GroupRendererFactory definition2 = new GroupRendererFactory(2);
        // Reuses the root qualifier, kind and empty list from the presenter entry; only the bound
        // type, the qualifier object and the factory block differ.
        BeanDefinition instanceDefinition2 = new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(StateRenderer3.class), qualifier2, definition2, kind, emptyList);
        module.indexPrimaryType(new FactoryInstanceFactory<>(instanceDefinition2));
        return Unit.INSTANCE;
    }

}
