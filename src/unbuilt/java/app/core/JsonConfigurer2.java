/*
 * Shared singleton lambda that configures a Json builder. It sets the builder's d, a and c flags
 * to true and its b flag to false, then returns Unit.
 */
package app.core;

public final class JsonConfigurer2 extends Lambda implements Function1 {
    public static final JsonConfigurer2 INSTANCE = new JsonConfigurer2(1);

    public JsonConfigurer2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver) {
        JsonBuilder builder = (JsonBuilder) receiver;
        Intrinsics.d(builder, "$this$Json");
        builder.d = true;
        builder.a = true;
        builder.c = true;
        builder.b = false;
        return Unit.INSTANCE;
    }
}
