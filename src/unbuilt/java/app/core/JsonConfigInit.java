/*
 * Configures a Json builder. Each invoke registers AnySerializer for the Kotlin class of Object on
 * a fresh module builder, then installs the result as serializersModule, replacing any module set
 * earlier.
 */
package app.core;

public final class JsonConfigInit extends LambdaBase implements Function1 {
    public static final JsonConfigInit INSTANCE = new JsonConfigInit(1);

    @Override
    public final Object invoke(Object obj) {
        JsonConfigBuilder Json = (JsonConfigBuilder) obj;
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        kotlinx.serialization.modules.c moduleBuilder = new kotlinx.serialization.modules.c();
        moduleBuilder.a(ReflectionHolder.factory.getOrCreateKotlinClass(Object.class), AnySerializer.INSTANCE);
        // The module is assembled from the builder's five fields, read after the registration call
        // so that registration is included.
        Json.serializersModule = new kotlinx.serialization.modules.b(moduleBuilder.a, moduleBuilder.b, moduleBuilder.c, moduleBuilder.d, moduleBuilder.e);
        return Unit.INSTANCE;
    }

    public JsonConfigInit(int i) {
        super(i);
    }
}
