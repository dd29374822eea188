/*
 * Configures a JSON builder so decoding skips unknown keys and accepts lenient input; the single
 * shared instance is meant for use where a builder block is expected.
 */
package app.core;

public final class JsonConfig extends LambdaBase implements Function1 {
    public static final JsonConfig INSTANCE = new JsonConfig(1);

    public JsonConfig(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder jsonBuilder = (JsonBuilder) obj;
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.ignoreUnknownKeys = true;
        jsonBuilder.isLenient = true;
        return Unit.INSTANCE;
    }
}
