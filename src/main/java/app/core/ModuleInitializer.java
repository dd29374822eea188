/*
 * Supplies the body of the Koin module exposed by ConnectivityModule. Given the Module as
 * receiver, it registers two singleton definitions in the root scope. One produces
 * ConnectivityManager through ConnectivityManagerDefinition, and the other produces
 * ConnectivityMonitor through NetworkMonitorFactory. Each definition is wrapped in a
 * SingleInstanceFactory and indexed under its primary type, so a lookup by that class resolves to
 * one shared instance.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import android.net.ConnectivityManager;

public final class ModuleInitializer extends Lambda implements Function1 {

    /**
     * Shared stateless instance. The arity 1 passed to Lambda matches the single Module argument
     * that invoke expects.
     */
    public static final ModuleInitializer INSTANCE = new ModuleInitializer(1);

    public ModuleInitializer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ConnectivityManagerDefinition connectivityManagerDefinition = ConnectivityManagerDefinition.INSTANCE;
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The null qualifier and the empty secondary-type list mean this definition is reachable
        // only by its ConnectivityManager type in the root scope.
        SingleInstanceFactory connectivityManagerFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, ReflectionHolder.factory.classOf(ConnectivityManager.class), null, connectivityManagerDefinition, singleton, emptyList));
        module.indexPrimaryType(connectivityManagerFactory);
        // Both factories are always created, but each is prepared for creation at start only when
        // the module is created at start.
        boolean z = module.get_createdAtStart();
        if (z) {
            module.prepareForCreationAtStart(connectivityManagerFactory);
        }
        NetworkMonitorFactory monitorDefinition = NetworkMonitorFactory.INSTANCE;
        // Built the same way as the first definition, so ConnectivityMonitor is also one shared
        // root-scope instance.
        SingleInstanceFactory monitorFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, ReflectionHolder.factory.classOf(ConnectivityMonitor.class), null, monitorDefinition, singleton, emptyList));
        module.indexPrimaryType(monitorFactory);
        if (z) {
            module.prepareForCreationAtStart(monitorFactory);
        }
        return Unit.INSTANCE;
    }
}
