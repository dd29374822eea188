package app.core;

import java.util.regex.Pattern;

public final class ApiServiceFactory extends LambdaBase implements BinaryFunction {
   public static final ApiServiceFactory INSTANCE = new ApiServiceFactory(2);

   @Override
   public final Object invoke(Object scope, Object params) {
      DiScope definitionScope = (DiScope)scope;
      InjectionParams parameters = (InjectionParams)params;
      Checks.checkNotNull(definitionScope, "$this$single");
      Checks.checkNotNull(parameters, "it");
      RestClient.Builder builder = new RestClient.Builder();
      ClassRefFactory classes;
      ClassQualifier callQualifier = new ClassQualifier((classes = ClassRefs.factory).classOf(RestClient.class));
      builder.callFactory = (HttpCallFactory)definitionScope.get(null, classes.classOf(HttpCallFactory.class), callQualifier);
      builder.baseUrl(((AppConfig)definitionScope.get(null, classes.classOf(AppConfig.class), null)).baseUrl);
      ClassQualifier formatQualifier = new ClassQualifier(classes.classOf(RestClient.class));
      StringCodec codec = (StringCodec)definitionScope.get(null, classes.classOf(JsonFormat.class), formatQualifier);
      Pattern pattern = MimeType.TYPE_PATTERN;
      // Responses and bodies are converted with the qualified codec under the application/json
      // media type.
      builder.addConverterFactory(ConverterFactories.create(codec, MimeType.Parser.parse("application/json")));
      return builder.build();
   }

   public ApiServiceFactory(int arity) {
      super(arity);
   }
}
