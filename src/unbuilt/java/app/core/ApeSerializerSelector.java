package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public final class ApeSerializerSelector extends JsonContentPolymorphicSerializer<YouTubeVideoItem.YouTubeVideoId> {
    public ApeSerializerSelector() {
        super(ReflectionHolder.factory.b(YouTubeVideoItem.YouTubeVideoId.class));
    }

    @Override
    public final KSerializer a(JsonElement jsonElement) {
        Intrinsics.d(jsonElement, "element");
        if (jsonElement instanceof JsonPrimitive) {
            return YouTubeVideoItem.YouTubeVideoId.SimpleId.Companion.serializer();
        }
        return YouTubeVideoItem.YouTubeVideoId.ComplexId.Companion.serializer();
    }
}
