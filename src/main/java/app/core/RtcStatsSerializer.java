/*
 * Picks the concrete serializer for a polymorphic track-stats JSON object by reading its "kind"
 * value, so audio and video objects decode into their own data types. The base class given to the
 * constructor is handed straight to the JSON content-polymorphic superclass.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class RtcStatsSerializer extends JsonContentPolymorphicSerializer<RtcMediaStreamTrackStats.StatsData> {
    @Override
    protected final KSerializer selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The "kind" field decides which stats type the element holds
        MediaKind2 kind = Json.Default.decodeFromJsonElement(MediaKind2.Companion.serializer(), (JsonElement) MapsKt.getValue(JsonElementKt.getJsonObject(element), "kind"));
        KSerializer serializer;
        switch (kind) {
            case AUDIO:
                serializer = RtcMediaStreamTrackStats.StatsData.AudioStatsData.Companion.serializer();
                break;
            case VIDEO:
                serializer = RtcMediaStreamTrackStats.StatsData.VideoStatsData.Companion.serializer();
                break;
            case UNKNOWN:
                // An UNKNOWN kind is rejected rather than decoded into either data type.
                throw new IllegalStateException("Unexpected RtcMediaStreamTrackStats kind".toString());
            default:
                throw new NoWhenBranchMatchedException();
        }
        return serializer;
    }

    public RtcStatsSerializer(KClass baseClass) {
        super(baseClass);
    }
}
