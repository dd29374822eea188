package app.core;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;

/**
 * Orders rooms by how many member keys roomsState holds for each, fewest first. A room missing
 * from the map gets a null count, which compareValues places.
 */
public final class FriendCountComparator<T> implements Comparator {

    public final ValueHolder roomsState;

    public FriendCountComparator(MutableValue roomsState) {
        this.roomsState = roomsState;
    }

    @Override
    public final int compare(Object first, Object second) {
        SharedRoom a = (SharedRoom) first;
        ValueHolder holder = roomsState;
        Map rooms = (FrozenMap) holder.getValue();
        Set set = (FrozenSet) rooms.get(new RoomId(a.roomId));
        Integer aCount = set != null ? Integer.valueOf(set.size()) : null;

        SharedRoom b = (SharedRoom) second;
        Map rooms2 = (FrozenMap) holder.getValue();
        Set set2 = (FrozenSet) rooms2.get(new RoomId(b.roomId));
        return CommonUtils.compareValues(aCount, set2 != null ? Integer.valueOf(set2.size()) : null);
    }
}
