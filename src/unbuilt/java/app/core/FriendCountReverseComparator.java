package app.core;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;

/**
 * The arguments are swapped, so rooms with more member keys sort first. A room missing from the
 * map still gets a null count.
 */
public final class FriendCountReverseComparator<T> implements Comparator {

    public final ValueHolder roomsState;

    public FriendCountReverseComparator(MutableValue roomsState) {
        this.roomsState = roomsState;
    }

    @Override
    public final int compare(Object first, Object second) {
        SharedRoom b = (SharedRoom) second;
        ValueHolder holder = roomsState;
        Map rooms = (FrozenMap) holder.getValue();
        Set set = (FrozenSet) rooms.get(new RoomId(b.roomId));
        Integer bCount = set != null ? Integer.valueOf(set.size()) : null;

        SharedRoom a = (SharedRoom) first;
        Map rooms2 = (FrozenMap) holder.getValue();
        Set set2 = (FrozenSet) rooms2.get(new RoomId(a.roomId));
        return CommonUtils.compareValues(bCount, set2 != null ? Integer.valueOf(set2.size()) : null);
    }
}
