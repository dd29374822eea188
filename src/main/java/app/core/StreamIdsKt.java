/*
 * Converts org.json values into kotlinx.serialization JsonElement trees, and maps between user ids
 * and stream ids, where a screen stream id is the user id prefixed with "screen-". toJsonElement
 * recurses through arrays and objects and turns each leaf into a null, string, boolean or number
 * element. Any throwable it hits is rethrown as is through sneakyThrow. toStreamId adds the prefix
 * for screen streams, toUserId strips it, and toAudioStream checks for it to choose which camera
 * key to build.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StreamIdsKt {
    public static final JsonElement toJsonElement(Object $this$toJsonElement) {
        try {
            // Both Java null and JSONObject.NULL become JsonNull, so a missing value and an
            // explicit JSON null give the same result.
            if ($this$toJsonElement == null || Intrinsics.areEqual($this$toJsonElement, JSONObject.NULL)) {
                return JsonNull.INSTANCE;
            }
            if ($this$toJsonElement instanceof JSONArray) {
                // Elements are converted recursively by index from 0 to length minus 1; for
                // example, [1,"a",null] becomes a JsonArray holding a number, a string and
                // JsonNull.
                Iterable indices = Util.range(0, ((JSONArray) $this$toJsonElement).length());
                Collection elements = new ArrayList(CollectionUtils.collectionSizeOrDefault(indices, 10));
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    int index = ((IntIterator) it).nextInt();
                    elements.add(toJsonElement(((JSONArray) $this$toJsonElement).opt(index)));
                }
                return new JsonArray((List) elements);
            }
            if ($this$toJsonElement instanceof JSONObject) {
                Sequence keys = SequenceBuilder.asSequence(((JSONObject) $this$toJsonElement).keys());
                // LinkedHashMap keeps the keys in the order the JSONObject iterator returns them.
                LinkedHashMap entries = new LinkedHashMap();
                Iterator it2 = keys.iterator();
                while (it2.hasNext()) {
                    Object key = it2.next();
                    entries.put(key, toJsonElement(((JSONObject) $this$toJsonElement).get((String) key)));
                }
                return new JsonObject(entries);
            }
            if ($this$toJsonElement instanceof String) {
                return JsonPrimitives.fromString((String) $this$toJsonElement);
            }
            if ($this$toJsonElement instanceof Boolean) {
                return JsonPrimitives.fromBoolean((Boolean) $this$toJsonElement);
            }
            // Any other leaf type ends in IllegalStateException, with its class and value in the
            // message.
            if (!($this$toJsonElement instanceof Number)) {
                throw new IllegalStateException("Unknown org.json type: " + String.valueOf($this$toJsonElement.getClass()) + " " + $this$toJsonElement);
            }
            return JsonPrimitives.fromNumber((Number) $this$toJsonElement);
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself; its RuntimeException return type
            // only lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    public static final CameraKey toAudioStream(String $this$toAudioStream) {
        Intrinsics.checkNotNullParameter($this$toAudioStream, "$this$toAudioStream");
        // The prefix check is case-sensitive (ignoreCase false). For example, "screen-42" gives a
        // BackCameraKey and "42" gives a FrontCameraKey, each built from the value toUserId
        // returns.
        return StringsKt2.startsWith($this$toAudioStream, "screen-", false) ? new CameraKey.BackCameraKey(toUserId($this$toAudioStream)) : new CameraKey.FrontCameraKey(toUserId($this$toAudioStream));
    }

    public static final String toStreamId(String $this$toStreamId, boolean isScreenStream) {
        Intrinsics.checkNotNullParameter($this$toStreamId, "$this$toStreamId");
        // For example, user "42" with isScreenStream true becomes "screen-42"; otherwise the id is
        // returned unchanged.
        String streamId = isScreenStream ? "screen-".concat($this$toStreamId) : $this$toStreamId;
        StreamId.Companion companion = StreamId.Companion;
        Intrinsics.checkNotNullParameter(streamId, "token");
        return streamId;
    }

    public static final String toUserId(String $this$toUserId) {
        Intrinsics.checkNotNullParameter($this$toUserId, "$this$toUserId");
        // Passes the prefix first and the stream id second.
        return TextOps.withoutPrefix("screen-", $this$toUserId);
    }

    // Rethrows checked exceptions (e.g. from org.json) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
