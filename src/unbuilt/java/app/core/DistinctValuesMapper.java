/*
 * Turns a nullable map of chat summaries into an immutable map from each summary's first other
 * member id to its chat reference.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DistinctValuesMapper extends LambdaBase implements Function1 {
    public static final DistinctValuesMapper INSTANCE = new DistinctValuesMapper(1);

    public DistinctValuesMapper(int i) {
        super(i);
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        Map map = (ImmutableMap) obj;
        Object values;
        // A null map is handled by iterating an empty list, so the result is then an empty map.
        if (map != null) {
            values = (EmojiCollection) map.values();
        } else {
            values = null;
        }
        // Only values that pass NonEmptyCheck take part, and they are read lazily through a
        // filtering sequence.
        FilteringSequence filtered = Sequences.filter(CollectionsKt.asSequence((Iterable) (values == null ? EmptyList.INSTANCE : values)), NonEmptyCheck.INSTANCE);
        Map linkedHashMap = new LinkedHashMap();
        FilteringSequence.FilterIterator iterator = new FilteringSequence.FilterIterator(filtered);
        while (iterator.hasNext()) {
            ChatSummary summary = (ChatSummary) iterator.next();
            // When two summaries share the same first member, the later chat reference replaces
            // the earlier one; the key keeps its first-inserted position in the LinkedHashMap.
            linkedHashMap.put(CollectionsKt.first((Iterable) summary.otherMemberIds), summary.chatRef);
        }
        return ImmutableMaps.toImmutableMap(linkedHashMap);
    }
}
