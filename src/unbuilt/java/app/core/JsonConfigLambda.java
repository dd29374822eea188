/*
 * A lambda that sets the flags c, d and a to true on the JsonBuilder it receives and returns Unit.
 */
package app.core;

public final class JsonConfigLambda extends LambdaBase implements Function1 {
   /**
    * This shared instance holds no captured state, so one object serves every caller.
    */
   public static final JsonConfigLambda jsonSettings = new JsonConfigLambda(1);

   public JsonConfigLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object arg) {
      JsonBuilder builder = (JsonBuilder)arg;
      Intrinsics.d(builder, "$this$Json");
      builder.c = true;
      builder.d = true;
      builder.a = true;
      return Unit.a;
   }
}
