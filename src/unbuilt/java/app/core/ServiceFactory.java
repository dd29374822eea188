/*
 * Definition lambda that builds a new DfmManager on each call. Its four dependencies are fetched
 * from the scope by class, with no qualifier and no parameters.
 */
package app.core;

public final class ServiceFactory extends LambdaBase implements Function2 {
  public static final ServiceFactory INSTANCE = new ServiceFactory(2);

  public ServiceFactory(int i2) {
    super(i2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Scope scope = (Scope) obj;
    ParametersHolder parametersHolder = (ParametersHolder) obj2;
    // The DfmManager arguments come in this order: activity tracker, coroutine context holder, app
    // delegate, split installer.
    return new DfmManager((ActivityTracker) scope.get(null, ReflectionHolder.factory.kotlinClassOf(ActivityTracker.class), null), (CoroutineContextHolder) scope.get(null, ReflectionHolder.factory.kotlinClassOf(CoroutineContextHolder.class), null), (KoinAppDelegate) scope.get(null, ReflectionHolder.factory.kotlinClassOf(KoinAppDelegate.class), null), (SplitInstaller) scope.get(null, ReflectionHolder.factory.kotlinClassOf(SplitInstaller.class), null));
  }
}
