/*
 * Wraps a factory definition so each instance it creates is passed to the scope config's onEnter
 * callback before being returned.
 */
package app.core;

public final class LoggingFactory extends Lambda implements Function2 {

  public final Function2 definition;
  public final ScopeConfig callback;

  public LoggingFactory(FactoryDefinition factoryDefinition, ScopeConfig scopeConfig) {
    super(2);
    this.definition = factoryDefinition;
    this.callback = scopeConfig;
  }

  @Override
  public final Object invoke(Object obj, Object params) {
    Scope2 scope = (Scope2) obj;
    ParametersHolder params2 = (ParametersHolder) params;
    Intrinsics.d(scope, "$this$factory");
    Intrinsics.d(params2, "params");
    Object instance = this.definition.invoke(scope, params2);
    // The callback runs after the definition has produced the instance and before the caller
    // receives it.
    this.callback.onEnter.invoke(instance);
    return instance;
  }
}
