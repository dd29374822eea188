/*
 * Orders shared rooms by member-set size, largest first, by swapping the two arguments before
 * calling compareValues on the counts read from the current members map. A room missing from the
 * map counts as null, and because of the swap it sorts after every room that has a count.
 */
package app.core;

import androidx.compose.runtime.State;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;

import kotlin.comparisons.ComparisonsKt;

public final class FriendCountReverseComparator<T> implements Comparator {

    public final State roomsState;

    public FriendCountReverseComparator(State roomsState) {
        this.roomsState = roomsState;
    }

    @Override
    public final int compare(Object first, Object second) {
        SharedRoom b = (SharedRoom) second;
        State holder = roomsState;
        Map rooms = (Map) holder.getValue();
        Set set = (Set) rooms.get(new RoomId(b.roomId));
        Integer bCount = set != null ? Integer.valueOf(set.size()) : null;

        SharedRoom a = (SharedRoom) first;
        Map rooms2 = (Map) holder.getValue();
        Set set2 = (Set) rooms2.get(new RoomId(a.roomId));
        // The second room's count is the left operand, so {A:2, B:5} sorts B before A.
        return ComparisonsKt.compareValues(bCount, set2 != null ? Integer.valueOf(set2.size()) : null);
    }
}
