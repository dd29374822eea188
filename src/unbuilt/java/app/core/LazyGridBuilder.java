package app.core;

import app.core.j45;
import app.core.w47;
import app.core.y6d;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the room grid: a topper item, then either the empty state or one item per room.
 */
public final class LazyGridBuilder extends LambdaBase implements j45 {
    public final ChatState2 state;
    public final MutableValue<y6d> callback;

    public LazyGridBuilder(ChatState2 chatState2, MutableValue<y6d> mutableValue) {
        super(1);
        this.state = chatState2;
        this.callback = mutableValue;
    }

    public final Object invoke(Object obj) {
        w47 LazyVerticalGrid = (w47) obj;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        // The topper is added first in every case, so it stays above both the empty state and the
        // room items.
        UiHelpers.addItem(LazyVerticalGrid, "stable topper", TopperSpan.INSTANCE, RoomGridSingletons.topperContent, 4);
        ChatState2 state = this.state;
        RoomTiles roomTiles = state.roomTiles;
        // When there are no rooms, a single "no rooms" item is added instead of the list. Only
        // this item receives the callback.
        if (roomTiles.empty) {
            UiHelpers.addItem(LazyVerticalGrid, "no rooms", EmptyRoomsSpan.INSTANCE, new ComposableLambda2(1771674512, new EmptyRoomsContent(this.callback), true), 4);
        } else {
            ReadOnlyList<RoomTile> rooms = roomTiles.rooms;
            int size = rooms.size();
            RoomKeyProvider roomKeyProvider = RoomKeyProvider.INSTANCE;
            // Adds one item per room. Keys come from RoomKeyFactory when a key provider exists;
            // otherwise no key function is passed.
            LazyVerticalGrid.a(size, roomKeyProvider != null ? new RoomKeyFactory(rooms, roomKeyProvider) : null, null, new RoomItemType(rooms, RoomTypeProvider.INSTANCE), new ComposableLambda2(699646206, new BadgeListItem(rooms, state), true));
        }
        return Unit.INSTANCE;
    }
}
