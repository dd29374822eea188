/*
 * Registration block that Koin's module DSL runs against the module it is building for the lobby
 * background sheet. It adds two factory definitions, both qualified by the
 * EditLobbyBackgroundSheet type. A Presenter is produced by EditLobbyBackgroundPresenterFactory
 * and a StateRenderer3 by EditLobbyBackgroundRendererFactory. Both use the root scope qualifier,
 * Kind.Factory and no secondary types, so every request creates a new instance.
 */
package app.core;

import fm.here.ui.features.lobby.background.EditLobbyBackgroundSheet;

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

public final class LobbyBackgroundModuleDefinition extends LambdaBase implements Function1 {
    public static final LobbyBackgroundModuleDefinition INSTANCE = new LobbyBackgroundModuleDefinition(1);

    public LobbyBackgroundModuleDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object v1) {
        Module module = (Module) v1;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        m2a reflection = ReflectionHolder.factory;
        // The sheet's class is the qualifier, which keeps these Presenter and StateRenderer3
        // entries apart from those that other screens register under their own types.
        TypeQualifier qualifier = new TypeQualifier(reflection.getOrCreateKotlinClass(EditLobbyBackgroundSheet.class));
        EditLobbyBackgroundPresenterFactory factoryBlock = new EditLobbyBackgroundPresenterFactory(2);
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList empty = EmptyList.INSTANCE;
        BeanDefinition presenterDef = new BeanDefinition(rootQualifier, reflection.getOrCreateKotlinClass(Presenter.class), qualifier, factoryBlock, kind, empty);
        // Indexing under Presenter plus the sheet qualifier is what makes the definition
        // reachable; without it the BeanDefinition above is never seen by lookups.
        module.indexPrimaryType(new FactoryInstanceFactory(presenterDef));

        TypeQualifier rendererQualifier = new TypeQualifier(reflection.getOrCreateKotlinClass(EditLobbyBackgroundSheet.class));
        EditLobbyBackgroundRendererFactory factoryBlock2 = new EditLobbyBackgroundRendererFactory(2);
        // Same root qualifier, kind and empty list as the presenter entry, with a separate
        // qualifier object carrying the same sheet type.
        BeanDefinition rendererDef = new BeanDefinition(rootQualifier, reflection.getOrCreateKotlinClass(StateRenderer3.class), rendererQualifier, factoryBlock2, kind, empty);
        module.indexPrimaryType(new FactoryInstanceFactory(rendererDef));
        return Unit.INSTANCE;

    }

}
