package app.core;

import android.net.ConnectivityManager;

/**
 * Declares the connectivity bindings for the Koin module it receives.
 */
public final class ModuleInitializer extends Lambda implements Function1 {

    public static final ModuleInitializer INSTANCE = new ModuleInitializer(1);

    public ModuleInitializer(int i) {
        super(i);
    }

    /**
     * Both types are registered as singletons in the root scope, with no qualifier and no
     * secondary types.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.d(module, "$this$module");
        ConnectivityManagerDefinition connectivityManagerDefinition = ConnectivityManagerDefinition.INSTANCE;
        ScopeQualifier rootQualifier = KoinScopeRegistry.rootQualifier;
        DefinitionKind singleton = DefinitionKind.Singleton;
        EmptyList emptyList = EmptyList.a;
        Factory connectivityManagerFactory = DefinitionFactories.createSingle(new InstanceDefinition<>(rootQualifier, ReflectionHolder.factory.classOf(ConnectivityManager.class), null, connectivityManagerDefinition, singleton, emptyList), module);
        // Both factories are always created, but each is passed to module.c only when module.a is
        // set.
        boolean z = module.a;
        if (z) {
            module.c(connectivityManagerFactory);
        }
        NetworkMonitorFactory monitorDefinition = NetworkMonitorFactory.INSTANCE;
        Factory monitorFactory = DefinitionFactories.createSingle(new InstanceDefinition<>(rootQualifier, ReflectionHolder.factory.classOf(ConnectivityMonitor.class), null, monitorDefinition, singleton, emptyList), module);
        if (z) {
            module.c(monitorFactory);
        }
        return Unit.a;
    }
}
