package app.core;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class ListJsonTransformer extends JsonTransformer<List<? extends ListElement>> {
    @Override
    public final JsonElement transform(JsonElement jsonElement) {
        Intrinsics.d(jsonElement, "element");
        return !(jsonElement instanceof JsonArray) ? new JsonArray(Collections.singletonList(jsonElement)) : jsonElement;
    }

    public ListJsonTransformer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
