/*
 * Koin module declaration that registers two factory definitions in the root scope: one for
 * Presenter and one for StateRenderer3. Both are qualified by the VideoEditorSheet type. Because
 * their kind is Factory, each resolution runs PresenterDefinition or RendererDefinition again
 * rather than reusing an instance.
 */
package app.core;

import fm.here.ui.features.videoeditor.VideoEditorSheet;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class VideoEditorModuleInit extends Lambda implements Function1 {
    public static final VideoEditorModuleInit INSTANCE = new VideoEditorModuleInit(1);

    public VideoEditorModuleInit(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The definition is indexed by its primary type plus the VideoEditorSheet type qualifier,
        // so lookups must pass that same qualifier. The empty list means no secondary types are
        // bound.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ReflectionHolder.factory.getOrCreateKotlinClass(Presenter.class), new TypeQualifier(ReflectionHolder.factory.getOrCreateKotlinClass(VideoEditorSheet.class)), new PresenterDefinition(2), Kind.Factory, EmptyList.INSTANCE)));
        // This uses the same qualifier as the Presenter entry, but its different primary type
        // keeps the two registrations from colliding.
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ReflectionHolder.factory.getOrCreateKotlinClass(StateRenderer3.class), new TypeQualifier(ReflectionHolder.factory.getOrCreateKotlinClass(VideoEditorSheet.class)), new RendererDefinition(2), Kind.Factory, EmptyList.INSTANCE)));
        return Unit.INSTANCE;
    }
}
