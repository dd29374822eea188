/*
 * Koin single definition that builds one ActivityTracker from the Application and CoroutineScope
 * resolved in the same scope. The parameters holder is null-checked and not read otherwise.
 */
package app.core;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppServiceFactory extends Lambda implements Function2 {

  /**
   * Shared function object with arity 2 (scope, parameters), so no new lambda is allocated per
   * registration.
   */
  public static final AppServiceFactory INSTANCE = new AppServiceFactory(2);

  @Override
  public final Object invoke(Object $this$single, Object params) {
    Scope scope2 = (Scope) $this$single;
    ParametersHolder params2 = (ParametersHolder) params;
    Intrinsics.checkNotNullParameter(scope2, "$this$single");
    Intrinsics.checkNotNullParameter(params2, "it");
    // Both dependencies are resolved by class with no qualifier and no parameters.
    return new ActivityTracker(
        (Application) scope2.get(ReflectionHolder.factory.b(Application.class), null, null),
        (CoroutineScope) scope2.get(ReflectionHolder.factory.b(
            CoroutineScope.class), null, null));
  }

  public AppServiceFactory(int i) {
    super(i);
  }
}
