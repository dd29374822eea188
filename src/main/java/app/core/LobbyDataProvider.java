/*
 * Computes a set of user ids from two Compose states. It reads the list of rooms, gathers each
 * room's memberIds into one flat list, and combines that list with the current set from the second
 * state through at1.u0. Kotlin's toSet then collapses any repeated ids.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.State;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Flattens the ids of all rooms, puts the other state's elements before them and returns the result as a set.
 */
public final class LobbyDataProvider extends g17 implements ResultSupplier {
    public final State<List<GroupSummary2>> roomsState;
    public final State<Set<UserId>> bundlesState;

    public LobbyDataProvider(State<? extends List<GroupSummary2>> state, State<? extends Set<UserId>> state2) {
        super(0);

        this.roomsState = (State<List<GroupSummary2>>) (State) state;
        this.bundlesState = (State<Set<UserId>>) (State) state2;
    }

    @Override
    public final Object compute() {
        // A null rooms value falls back to ft3.a. The bundles value is passed to at1.u0 as read.
        Iterable<GroupSummary2> rooms = (Iterable<GroupSummary2>) this.roomsState.getValue();
        if (rooms == null) {
            rooms = (Iterable) ft3.a;
        }
        ArrayList roomsList = new ArrayList(ts1.J(rooms, 10));
        for (GroupSummary2 room : rooms) {
            roomsList.add(room.memberIds);
        }
        List elements = CollectionsKt.flatten(roomsList);

        Set<UserId> bundles = this.bundlesState.getValue();

        List combined = at1.u0(bundles, elements);

        return CollectionsKt.toSet(combined);
    }
}
