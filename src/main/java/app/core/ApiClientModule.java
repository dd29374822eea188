package app.core;

import java.util.regex.Pattern;

public final class ApiClientModule extends Lambda  implements Function2 {
  /**
   * Single shared instance; arity 2 matches the scope receiver and parameters passed to invoke.
   */
  public final static ApiClientModule instance = new ApiClientModule(2);

  @Override
  public final Object invoke(Object receiver, Object params) {
    Scope scoped = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) params;
    Intrinsics.d(scoped, "$this$scoped");
    Intrinsics.d(it, "it");
    Retrofit.Builder builder = new Retrofit.Builder();
    // Both lookups here pass a TypesenseApi qualifier rather than asking for the unqualified
    // binding.
    builder.b = (cs8) scoped.a(null, Reflection.factory.b(cs8.class), new TypeQualifier(Reflection.factory.b(TypesenseApi.class)));
    AppConfig appConfig = (AppConfig) scoped.a(null, Reflection.factory.b(AppConfig.class), null);
    builder.b(appConfig.typesenseBaseUrl);
    TypeQualifier typeQualifier = new TypeQualifier(Reflection.factory.b(TypesenseApi.class));
    hqc format = (hqc) scoped.a(null, Reflection.factory.b(eq6.class), typeQualifier);
    Pattern pattern = m18.d;
    // Bodies are converted with the qualified format under the application/json media type.
    builder.a(j07.a(format, m18.a.a("application/json")));
    return builder.c();
  }

  public ApiClientModule(int arity) {
    super(arity);
  }
}
