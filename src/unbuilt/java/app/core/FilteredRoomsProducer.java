package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the picker's room list. With no friends selected the list is empty. Otherwise rooms the
 * user owns come first, most members first, followed by shared rooms ordered by ascendingOrder.
 */
public final class FilteredRoomsProducer extends LambdaBase implements ResultSupplier {

    public final MutableValue<FrozenSet<ElementKey>> friends;

    public final ValueHolder<FrozenMap<RoomId, FrozenSet<ElementKey>>> roomsState;

    public final FriendPicker picker;

    public final ValueHolder<List<SharedRoom>> lobbyState;

    public final ValueHolder<Comparator<SharedRoom>> ascendingOrder;

    public final ValueHolder<Comparator<SharedRoom>> descendingOrder;

    public FilteredRoomsProducer(MutableValue friends, MutableValue roomsState, FriendPicker picker, MutableValue lobbyState, MutableValue ascendingOrder, MutableValue descendingOrder) {
        super(0);
        this.friends = friends;
        this.roomsState = roomsState;
        this.picker = picker;
        this.lobbyState = lobbyState;
        this.ascendingOrder = ascendingOrder;
        this.descendingOrder = descendingOrder;
    }

    @Override
    public final Object compute() {
        ValueHolder selectedFriends = friends;
        boolean hasFriends = !((FrozenSet) selectedFriends.getValue()).isEmpty();
        FriendPicker owner = picker;
        Set allSharedRoomIds;
        if (hasFriends) {
            Map roomsToFriends = (FrozenMap) roomsState.getValue();
            // Keep only rooms that contain every selected friend and the user
            LinkedHashMap friendsInRooms = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) roomsToFriends.entrySet()) {
                Set friendsInRoom = (FrozenSet) entry.getValue();
                FrozenSet friends3 = (FrozenSet) selectedFriends.getValue();
                String self = owner.userId;
                // Adding the user's own key means a room qualifies only if the user is a member
                // along with every selected friend.
                if (friendsInRoom.containsAll(SetOperations.plusElement(friends3, new ElementKey(self)))) {
                    friendsInRooms.put(entry.getKey(), entry.getValue());
                }
            }
            allSharedRoomIds = friendsInRooms.keySet();
        } else {
            allSharedRoomIds = EmptySet.INSTANCE;
        }
        ValueHolder<List<SharedRoom>> lobby = lobbyState;
        Iterable<SharedRoom> availableRooms = (Iterable) (List<SharedRoom>) lobby.getValue();
        ArrayList filteredAvailableRooms = new ArrayList<>();
        // Walks the lobby, not the member map, so the output keeps only rooms the lobby still
        // lists, in lobby order before sorting.
        for (Object sharedRoom1 : availableRooms) {
            String roomId = ((SharedRoom) sharedRoom1).roomId;
            if (allSharedRoomIds.contains(new RoomId(roomId))) {
                filteredAvailableRooms.add(sharedRoom1);
            }
        }
        List sourceRooms = ListOps.sortedWith(filteredAvailableRooms, ascendingOrder.getValue());

        if (!((FrozenSet) selectedFriends.getValue()).isEmpty()) {
            Collection collection = (Collection) sourceRooms;
            Iterable<SharedRoom> allRooms = (Iterable) (List<SharedRoom>) lobby.getValue();
            // Rooms owned by the user come before the shared ones
            ArrayList addedRooms = new ArrayList<>();
            for (Object t : allRooms) {
                String ownerId = ((SharedRoom) t).ownerId;
                String self = owner.userId;
                // A room with no owner never counts as the user's own.
                if (ownerId == null || !Checks.areEqual(ownerId, self)) {
                    continue;
                }
                addedRooms.add(t);
            }
            sourceRooms = ListOps.plus((Iterable) ListOps.sortedWith(addedRooms, descendingOrder.getValue()), collection);
        }
        return FrozenCollections.toFrozenList((Iterable) ListOps.toList((Iterable) sourceRooms));
    }
}
