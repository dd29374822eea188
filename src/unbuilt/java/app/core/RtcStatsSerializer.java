package app.core;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * Chooses the audio or video stats serializer from the element's "kind" field.
 */
public final class RtcStatsSerializer extends PolymorphicContentSerializer<RtcMediaStreamTrackStats.StatsData> {
    @Override
    public final KSerializer selectDeserializer(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The "kind" field decides which stats type the element holds
        MediaKind2 kind = JsonCodec.DEFAULT.decodeFromJsonElement(MediaKind2.Companion.serializer(), (JsonElement) MapLookups.getValue("kind", JsonElements.asJsonObject(element)));
        KSerializer serializer;
        switch (kind) {
            case AUDIO:
                serializer = RtcMediaStreamTrackStats.StatsData.AudioStatsData.Companion.serializer();
                break;
            case VIDEO:
                serializer = RtcMediaStreamTrackStats.StatsData.VideoStatsData.Companion.serializer();
                break;
            // An UNKNOWN kind is rejected rather than decoded.
            case UNKNOWN:
                throw new IllegalStateException("Unexpected RtcMediaStreamTrackStats kind".toString());
            default:
                throw new NoWhenBranchMatchedException();
        }
        return serializer;
    }

    public RtcStatsSerializer(ClassReference baseClass) {
        super(baseClass);
    }
}
