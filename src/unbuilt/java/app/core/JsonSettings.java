/*
 * Json configuration block that sets lenient to true and leaves other settings unchanged; DEFAULT
 * is a ready-made instance.
 */
package app.core;

public final class JsonSettings extends Lambda implements Function1 {
    public static final JsonSettings DEFAULT = new JsonSettings(1);

    public JsonSettings(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        JsonConfigBuilder Json = (JsonConfigBuilder) obj;
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.lenient = true;
        return Unit.INSTANCE;
    }
}
