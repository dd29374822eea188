package app.core;

import android.net.ConnectivityManager;

/**
 * Definition for a single-style binding: builds a ConnectivityMonitor from a ConnectivityManager
 * and a CoroutineContextHolder, both resolved from the scope. The parameters must be non-null but
 * are never read.
 */
public final class NetworkMonitorFactory extends LambdaBase implements Function2 {
    public static final NetworkMonitorFactory INSTANCE = new NetworkMonitorFactory(2);

    public NetworkMonitorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope scope = (DependencyScope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        ReflectionFactory factory;
        return new ConnectivityMonitor((ConnectivityManager) scope.resolve(null, (factory = ReflectionHolder.factory).getOrCreateKotlinClass(ConnectivityManager.class), null),
                (CoroutineContextHolder) scope.resolve(null, factory.getOrCreateKotlinClass(CoroutineContextHolder.class), null));
    }
}
