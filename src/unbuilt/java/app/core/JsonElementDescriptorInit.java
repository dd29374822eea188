/*
 * Fills the descriptor for JSON elements with five named entries, one per element kind. Each entry
 * is added with the same empty annotation list and false flag.
 */
package app.core;

public final class JsonElementDescriptorInit extends LambdaBase implements Function1 {
    public static final JsonElementDescriptorInit INSTANCE = new JsonElementDescriptorInit(1);

    @Override
    public final Object invoke(Object obj) {
        ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
        Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
        // Each entry's descriptor is wrapped in DeferredSerialDescriptor with a lambda instead of
        // being built directly here. The call order fixes the element indices, so JsonPrimitive is
        // 0 and JsonArray is 4.
        DeferredSerialDescriptor primitive = new DeferredSerialDescriptor(JsonPrimitiveDescriptorLambda.INSTANCE);
        EmptyList annotations = EmptyList.INSTANCE;
        buildSerialDescriptor.element("JsonPrimitive", primitive, annotations, false);
        buildSerialDescriptor.element("JsonNull", new DeferredSerialDescriptor(JsonNullDescriptorLambda.INSTANCE), annotations, false);
        buildSerialDescriptor.element("JsonLiteral", new DeferredSerialDescriptor(JsonLiteralDescriptorLambda.INSTANCE), annotations, false);
        buildSerialDescriptor.element("JsonObject", new DeferredSerialDescriptor(JsonObjectDescriptorLambda.INSTANCE), annotations, false);
        buildSerialDescriptor.element("JsonArray", new DeferredSerialDescriptor(JsonArrayDescriptorLambda.INSTANCE), annotations, false);
        return Unit.INSTANCE;
    }

    public JsonElementDescriptorInit(int i) {
        super(i);
    }
}
