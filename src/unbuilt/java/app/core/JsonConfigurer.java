package app.core;

public final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer(1);

    @Override
    public final Object invoke(Object o) {
        JsonBuilder $this$Json = (JsonBuilder) o;
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.ignoreUnknownKeys = true;
        $this$Json.isLenient = true;
        $this$Json.encodeDefaults = true;
        return Unit.INSTANCE;
    }

    public JsonConfigurer(int arity) {
        super(arity);
    }
}
