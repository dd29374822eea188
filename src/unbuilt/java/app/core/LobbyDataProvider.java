package app.core;

import java.util.ArrayList;
import java.util.List;

import app.core.at1;
import app.core.db9;
import app.core.dc9;
import app.core.ft3;
import app.core.g17;
import app.core.hhc;
import app.core.k34;
import app.core.ts1;

/**
 * Flattens the ids of all rooms, puts the other state's elements before them and returns the result as a set.
 */
public final class LobbyDataProvider extends g17 implements ResultSupplier {
    public final hhc<db9<GroupSummary2>> roomsState;
    public final hhc<dc9<ElementKey>> bundlesState;

    public LobbyDataProvider(hhc<? extends db9<GroupSummary2>> state, hhc<? extends dc9<ElementKey>> state2) {
        super(0);

        this.roomsState = (hhc<db9<GroupSummary2>>) (hhc) state;
        this.bundlesState = (hhc<dc9<ElementKey>>) (hhc) state2;
    }

    /**
     * Reads both states on each call, so the result follows their current values.
     */
    @Override
    public final Object compute() {
        Iterable<GroupSummary2> rooms = (Iterable<GroupSummary2>) this.roomsState.getValue();
        // A null rooms value is replaced by ft3.a so the loop below always has an Iterable.
        if (rooms == null) {
            rooms = (Iterable) ft3.a;
        }
        ArrayList roomsList = new ArrayList(ts1.J(rooms, 10));
        for (GroupSummary2 room : rooms) {
            // One memberIds entry per room, in the rooms' iteration order.
            roomsList.add(room.memberIds);
        }
        ArrayList elements = ts1.K(roomsList);

        dc9<ElementKey> bundles = this.bundlesState.getValue();

        List combined = at1.u0(bundles, elements);

        return k34.g(combined);
    }
}
