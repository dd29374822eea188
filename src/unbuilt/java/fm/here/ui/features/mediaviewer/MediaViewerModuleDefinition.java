package fm.here.ui.features.mediaviewer;

import app.core.ClassResolver;
import app.core.DefinitionKind;
import app.core.EmptyList;
import app.core.FactoryProvider;
import app.core.Function1;
import app.core.InstanceDefinition;
import app.core.Intrinsics;
import app.core.KoinScopeRegistry;
import app.core.LambdaBase;
import app.core.MediaViewerPresenterFactory;
import app.core.MediaViewerUiFactory;
import app.core.Module;
import app.core.ModuleHelpers;
import app.core.Presenter;
import app.core.ReflectionHolder;
import app.core.ScopeQualifier;
import app.core.ScreenUi;
import app.core.TypeQualifier2;
import app.core.Unit;

/**
 * Module body that registers the media viewer presenter and UI as factories in the root scope.
 */
public final class MediaViewerModuleDefinition extends LambdaBase implements Function1 {
    public static final MediaViewerModuleDefinition instance = new MediaViewerModuleDefinition(1);

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        Module moduleVar = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleVar, "$this$module");
        ClassResolver resolver;
        // Both definitions below use a qualifier built from MediaViewerOverlay, so the presenter
        // and the UI are looked up with the same key class.
        TypeQualifier2 presenterQualifier = new TypeQualifier2((resolver = ReflectionHolder.factory).classOf(MediaViewerOverlay.class));
        MediaViewerPresenterFactory presenterFactory = new MediaViewerPresenterFactory(2);
        ScopeQualifier rootQualifier = KoinScopeRegistry.rootQualifier;
        // Factory kind: a new instance is made on each request rather than one being shared.
        DefinitionKind kind = DefinitionKind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Presenter factory for the media viewer screen
        InstanceDefinition presenterDefinition = new InstanceDefinition<>(rootQualifier, resolver.classOf(Presenter.class), presenterQualifier, presenterFactory, kind, secondaryTypes);
        moduleVar.register(new FactoryProvider<>(presenterDefinition));
        // UI factory for the media viewer screen
        TypeQualifier2 uiQualifier = new TypeQualifier2(resolver.classOf(MediaViewerOverlay.class));
        MediaViewerUiFactory uiFactory = new MediaViewerUiFactory(2);
        // Registered with the same qualifier, scope, kind and empty secondary types as the
        // presenter. Only the bound type, ScreenUi instead of Presenter, differs.
        ModuleHelpers.registerFactory(new InstanceDefinition<>(rootQualifier, resolver.classOf(ScreenUi.class), uiQualifier, uiFactory, kind, secondaryTypes), moduleVar);
        return Unit.INSTANCE;
    }

    public MediaViewerModuleDefinition(int arity) {
        super(arity);
    }
}
