/*
 * Orders shared rooms by the size of their member set, looked up by room id in the current members
 * map, smallest first. Each compare reads the State afresh, so the order follows the latest map. A
 * room with no entry counts as null, and compareValues places it before any room that has a count.
 */
package app.core;

import androidx.compose.runtime.State;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;

import kotlin.comparisons.ComparisonsKt;

public final class FriendCountComparator<T> implements Comparator {

    public final State roomsState;

    public FriendCountComparator(State roomsState) {
        this.roomsState = roomsState;
    }

    @Override
    public final int compare(Object first, Object second) {
        SharedRoom a = (SharedRoom) first;
        State holder = roomsState;
        Map rooms = (Map) holder.getValue();
        Set set = (Set) rooms.get(new RoomId(a.roomId));
        Integer aCount = set != null ? Integer.valueOf(set.size()) : null;

        SharedRoom b = (SharedRoom) second;
        Map rooms2 = (Map) holder.getValue();
        Set set2 = (Set) rooms2.get(new RoomId(b.roomId));
        // Equal counts return zero; thenComparing then falls back to the date comparator.
        return ComparisonsKt.compareValues(aCount, set2 != null ? Integer.valueOf(set2.size()) : null);
    }
}
