package app.core;

public final class ServiceDefinition extends Lambda implements Function2 {
   public static final ServiceDefinition INSTANCE = new ServiceDefinition(2);

   public ServiceDefinition(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope2 scope = (Scope2)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.d(scope, "$this$single");
      Intrinsics.d(parameters, "it");
      // Every dependency is resolved without a qualifier or parameters, so a type missing from the
      // scope fails here.
      FeatureFlags featureFlags = (FeatureFlags)scope.get(null, ReflectionHolder.factory.kotlinClass(FeatureFlags.class), null);
      Preferences preferences = (Preferences)scope.get(null, ReflectionHolder.factory.kotlinClass(Preferences.class), null);
      ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)scope.get(null, ReflectionHolder.factory.kotlinClass(ConnectivityMonitor.class), null);
      // The argument order must match the ConfigCatProxy constructor; the last two dependencies
      // are resolved inline.
      return new ConfigCatProxy(featureFlags, preferences, connectivityMonitor, (CoroutineContextHolder)scope.get(null, ReflectionHolder.factory.kotlinClass(CoroutineContextHolder.class), null), (StoredPreferences)scope.get(null, ReflectionHolder.factory.kotlinClass(StoredPreferences.class), null));
   }
}
