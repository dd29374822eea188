/*
 * Declares the media viewer's Koin bindings: when the module is built, this lambda receives the
 * Module and registers two factory definitions in the root scope, both qualified by the
 * MediaViewerOverlay type. One binds Presenter to MediaViewerPresenterFactory and the other binds
 * StateRenderer3 to MediaViewerUiFactory, so each lookup of either type with that qualifier gets a
 * new instance.
 */
package fm.here.ui.features.mediaviewer;

import app.core.MediaViewerPresenterFactory;
import app.core.MediaViewerUiFactory;
import app.core.Presenter;
import app.core.StateRenderer3;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class MediaViewerModuleDefinition extends Lambda implements Function1 {
    /**
     * The single shared instance, referenced by MediaViewerModule.
     */
    public static final MediaViewerModuleDefinition instance = new MediaViewerModuleDefinition(1);

    @Override
    public final Object invoke(Object obj) {
        Module moduleVar = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleVar, "$this$module");
        // Lookups must pass this same type qualifier to reach this definition.
        TypeQualifier presenterQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(MediaViewerOverlay.class));
        MediaViewerPresenterFactory presenterFactory = new MediaViewerPresenterFactory(2);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind makes Koin call the factory on every resolution instead of caching one
        // instance.
        Kind kind = Kind.Factory;
        // Presenter factory for the media viewer screen
        BeanDefinition presenterDefinition = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Presenter.class), presenterQualifier, presenterFactory, kind, CollectionsKt.emptyList());
        // The definition is indexed under its bound type, its qualifier and the root scope.
        moduleVar.indexPrimaryType(new FactoryInstanceFactory<>(presenterDefinition));
        // UI factory for the media viewer screen
        TypeQualifier uiQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(MediaViewerOverlay.class));
        MediaViewerUiFactory uiFactory = new MediaViewerUiFactory(2);
        // Registered with the same qualifier, scope, kind and empty secondary types as the
        // presenter. Only the bound type, StateRenderer3 instead of Presenter, differs.
        moduleVar.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(StateRenderer3.class), uiQualifier, uiFactory, kind, CollectionsKt.emptyList())));
        return Unit.INSTANCE;
    }

    public MediaViewerModuleDefinition(int arity) {
        // Arity 1: the lambda takes the Module as its single argument.
        super(arity);
    }
}
