/*
 * Fills a Koin module: it first includes two other modules, then registers four root-scope
 * singletons for MaxSizeImageInterceptor, ColorSet, ActivityTracker and ChatProvider, each backed
 * by a shared provider object. Every registration follows the same steps: build a BeanDefinition,
 * wrap it in a SingleInstanceFactory, index it by its primary type, then mark it for creation at
 * start when the module's flag asks for that.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class DataModuleDefinition extends LambdaBase implements UnaryFunction {
    /**
     * Single shared instance that DataModule passes to the Koin module builder.
     */
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition(1);

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Checks.checkNotNullParameter(module, "$this$module");
        // Brings in the definitions of the two included modules alongside the four registered
        // below.
        module.includes(FileFrameDecoder.ID, CompositeSignatureCodecFactory.ID);
        DefaultFactory interceptorProvider = DefaultFactory.INSTANCE;
        SingleInstanceFactory interceptorFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ReflectionHolder.factory.classOf(MaxSizeImageInterceptor.class), null, interceptorProvider, Kind.Singleton, EmptyList.INSTANCE));
        // Indexing registers the factory under MaxSizeImageInterceptor with no qualifier, so
        // lookups by that type alone reach it.
        module.indexPrimaryType(interceptorFactory);
        // Read once; the same flag then decides eager creation for the interceptor, ColorSet and
        // ChatProvider singletons.
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.prepareForCreationAtStart(interceptorFactory);
        }
        ImageLoaderProviderFactory colorSetProvider = ImageLoaderProviderFactory.INSTANCE;
        SingleInstanceFactory colorSetFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ReflectionHolder.factory.classOf(ColorSet.class), null, colorSetProvider, Kind.Singleton, EmptyList.INSTANCE));
        module.indexPrimaryType(colorSetFactory);
        if (createdAtStart) {
            module.prepareForCreationAtStart(colorSetFactory);
        }
        AppServiceFactory activityTrackerProvider = AppServiceFactory.INSTANCE;
        BeanDefinition instanceDefinition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ReflectionHolder.factory.classOf(ActivityTracker.class), null, activityTrackerProvider, Kind.Singleton, EmptyList.INSTANCE);
        // Always created eagerly, whatever the module's own flag says.
        SingleInstanceFactory activityTrackerFactory = new SingleInstanceFactory<>(instanceDefinition);
        module.indexPrimaryType(activityTrackerFactory);
        module.prepareForCreationAtStart(activityTrackerFactory);
        ChatProviderFactory chatProviderSource = ChatProviderFactory.INSTANCE;
        SingleInstanceFactory chatProviderFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), ReflectionHolder.factory.classOf(ChatProvider.class), null, chatProviderSource, Kind.Singleton, EmptyList.INSTANCE));
        module.indexPrimaryType(chatProviderFactory);
        if (createdAtStart) {
            module.prepareForCreationAtStart(chatProviderFactory);
        }
        // Unit is returned because the module builder only relies on the registrations made on
        // module.
        return Unit.INSTANCE;
    }

    public DataModuleDefinition(int i) {
        super(i);
    }
}
