package app.core;

import android.app.Application;

public final class AppServiceFactory extends Lambda implements Function2 {

  public static final AppServiceFactory INSTANCE = new AppServiceFactory(2);

  @Override
  public final Object invoke(Object $this$single, Object params) {
    Scope2 scope2 = (Scope2) $this$single;
    ParametersHolder params2 = (ParametersHolder) params;
    Intrinsics.d(scope2, "$this$single");
    Intrinsics.d(params2, "it");
    return new ActivityTracker(
        (Application) scope2.a(null, ReflectionHolder.factory.b(Application.class), null),
        (CoroutineContextHolder) scope2.a(null, ReflectionHolder.factory.b(
            CoroutineContextHolder.class), null));
  }

  public AppServiceFactory(int i) {
    super(i);
  }
}
