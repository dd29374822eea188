/*
 * Koin module body that registers two factory definitions in the root scope, both qualified by the
 * GroupSettingsScreen type: a Presenter built by GroupSettingsPresenterFactory and a
 * StateRenderer3 built by GroupSettingsRendererFactory. With Kind.Factory, Koin builds a new
 * instance on each lookup rather than holding a single one. The shared INSTANCE is what
 * groupSettingsModule passes to the module DSL, which invokes it with the Module under
 * construction as its argument.
 */
package app.core;

import fm.here.ui.features.groups.settings.GroupSettingsScreen;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class GroupSettingsModuleInit extends Lambda implements Function1 {
    public static final GroupSettingsModuleInit INSTANCE = new GroupSettingsModuleInit(1);

    @Override
    public final Object invoke(Object o) {
        Module module = (Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        m2a reflection;
        // The type qualifier ties each definition to GroupSettingsScreen, so a Presenter or
        // StateRenderer3 lookup has to supply that same qualifier to reach these factories.
        TypeQualifier presenterQualifier = new TypeQualifier((reflection = ReflectionHolder.factory).getOrCreateKotlinClass(GroupSettingsScreen.class));
        GroupSettingsPresenterFactory presenterFactory = new GroupSettingsPresenterFactory(2);
        Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        BeanDefinition presenterDefinition = new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(Presenter.class), presenterQualifier, presenterFactory, kind, secondaryTypes);
        // indexPrimaryType files the definition under its primary type, qualifier and scope
        // qualifier.
        module.indexPrimaryType(new FactoryInstanceFactory<>(presenterDefinition));
        TypeQualifier rendererQualifier = new TypeQualifier(reflection.getOrCreateKotlinClass(GroupSettingsScreen.class));
        GroupSettingsRendererFactory rendererFactory = new GroupSettingsRendererFactory(2);
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(scopeQualifier, reflection.getOrCreateKotlinClass(StateRenderer3.class), rendererQualifier, rendererFactory, kind, secondaryTypes)));
        return Unit.INSTANCE;
    }

    public GroupSettingsModuleInit(int arity) {
        super(arity);
    }
}
