/*
 * Builds the room list the friend picker shows. It keeps only the lobby rooms whose member set
 * holds every selected friend plus the current user, then sorts them with the ascending
 * comparator. When at least one friend is selected, it moves the user's own rooms to the front,
 * sorted with the descending comparator. All inputs are snapshot states read inside compute, so
 * wrapping this in derivedStateOf makes the list recompute whenever friends, members, lobby or
 * either ordering changes.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.collections.immutable.ExtensionsKt;

/**
 * Reads the picker only for its userId; every other input arrives as a State so that reads happen
 * at compute time.
 */
public final class FilteredRoomsProducer extends LambdaBase implements ResultSupplier {

    public final MutableState<Set<UserId>> friends;

    public final State<Map<RoomId, Set<UserId>>> roomsState;

    public final FriendPicker picker;

    public final State<List<SharedRoom>> lobbyState;

    public final State<Comparator<SharedRoom>> ascendingOrder;

    public final State<Comparator<SharedRoom>> descendingOrder;

    public FilteredRoomsProducer(MutableState friends, State roomsState, FriendPicker picker, State lobbyState, State ascendingOrder, State descendingOrder) {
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
        State selectedFriends = friends;
        boolean hasFriends = !((Set) selectedFriends.getValue()).isEmpty();
        FriendPicker owner = picker;
        Set allSharedRoomIds;
        if (hasFriends) {
            Map roomsToFriends = (Map) roomsState.getValue();
            // Keep only rooms that contain every selected friend and the user
            LinkedHashMap friendsInRooms = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) roomsToFriends.entrySet()) {
                Set friendsInRoom = (Set) entry.getValue();
                Set friends3 = (Set) selectedFriends.getValue();
                String self = owner.userId;
                // The user's own id is added to the selection, so a room qualifies only if its
                // members include both. For example, selecting {B} as user U matches a room with
                // members {U, B, C} but not one with {B, C}.
                if (friendsInRoom.containsAll(SetsKt.plus(friends3, new UserId(self)))) {
                    friendsInRooms.put(entry.getKey(), entry.getValue());
                }
            }
            allSharedRoomIds = friendsInRooms.keySet();
        } else {
            // An empty selection matches no room here, rather than every room.
            allSharedRoomIds = SetsKt.emptySet();
        }
        State<List<SharedRoom>> lobby = lobbyState;
        Iterable<SharedRoom> availableRooms = (Iterable) (List<SharedRoom>) lobby.getValue();
        ArrayList filteredAvailableRooms = new ArrayList<>();
        for (Object sharedRoom1 : availableRooms) {
            String roomId = ((SharedRoom) sharedRoom1).roomId;
            // Lobby order is kept at this point; rooms missing from the members map never pass,
            // because their ids are not in the key set.
            if (allSharedRoomIds.contains(new RoomId(roomId))) {
                filteredAvailableRooms.add(sharedRoom1);
            }
        }
        // The ascending order puts rooms with fewer members first and breaks ties by lastActive.
        List sourceRooms = CollectionsKt.sortedWith(filteredAvailableRooms, ascendingOrder.getValue());

        if (!((Set) selectedFriends.getValue()).isEmpty()) {
            Collection collection = (Collection) sourceRooms;
            Iterable<SharedRoom> allRooms = (Iterable) (List<SharedRoom>) lobby.getValue();
            // Rooms owned by the user come before the shared ones
            ArrayList addedRooms = new ArrayList<>();
            for (Object t : allRooms) {
                String ownerId = ((SharedRoom) t).ownerId;
                String self = owner.userId;
                // Owned rooms are drawn from the whole lobby list, not only the filtered one, so a
                // room the user owns is shown even if it lacks a selected friend.
                if (ownerId == null || !Checks.areEqual(ownerId, self)) {
                    continue;
                }
                addedRooms.add(t);
            }
            // The owned rooms are removed from the filtered list before the two lists are joined,
            // so a room that is both owned and shared appears once, in the owned section.
            sourceRooms = CollectionsKt.plus((Iterable) CollectionsKt.sortedWith(addedRooms, descendingOrder.getValue()), CollectionsKt.minus((Iterable) collection, (Iterable) addedRooms));
        }
        // Copied into a new list and then into an immutable one, so later reads never see a list
        // that this call shares.
        return ExtensionsKt.toImmutableList((Iterable) CollectionsKt.toList((Iterable) sourceRooms));
    }
}
