package app.core;

import fm.here.ui.features.videoeditor.VideoEditorSheet;

public final class VideoEditorModuleInit extends Lambda implements Function1 {
    public static final VideoEditorModuleInit INSTANCE = new VideoEditorModuleInit(1);

    public VideoEditorModuleInit(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Presenter and StateRenderer are both factories qualified by VideoEditorSheet. Each
        // request gets a new instance, and the bindings stay apart from other sheets of the same
        // types.
        module.register(new FactoryInstance<>(new InstanceDefinition<>(KoinScopeRegistry.rootQualifier, ReflectionHolder.factory.classOf(Presenter.class), new TypeQualifier(ReflectionHolder.factory.classOf(VideoEditorSheet.class)), new PresenterDefinition(2), DefinitionKind.Factory, EmptyList.INSTANCE)));
        ModuleHelpers.addFactory(new InstanceDefinition<>(KoinScopeRegistry.rootQualifier, ReflectionHolder.factory.classOf(StateRenderer.class), new TypeQualifier(ReflectionHolder.factory.classOf(VideoEditorSheet.class)), new RendererDefinition(2), DefinitionKind.Factory, EmptyList.INSTANCE), module);
        return Unit.INSTANCE;
    }
}
