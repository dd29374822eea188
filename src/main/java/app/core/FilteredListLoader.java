/*
 * Computes the room list for display from four Compose states and a view model, turning the source
 * rooms, the per-room presence map, the user map and the search query into a RoomListState. It
 * returns null while the source list is null, and only then does it skip reading the other three
 * states. Otherwise it builds one item per room, filters the items by title when the query is
 * non-blank, and flags the case where a search matched nothing.
 */
package app.core;

import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.PersistentList;

public final class FilteredListLoader extends LambdaBase implements ResultSupplier {
    public final State<String> $queryState;
    public final State<Map<RoomId, List<RoomPresence>>> $userNamesState;
    public final RoomsViewModel $viewModel;
    public final State<ImmutableMap<UserId, DisplayUser>> $imageSizesState;
    public final State<List<SharedRoom>> $sourceState;
    
    public FilteredListLoader(final State $sourceState, final RoomsViewModel $viewModel, final State $userNamesState, final State $imageSizesState, final State $queryState) {
        super(0);
        this.$sourceState = $sourceState;
        this.$viewModel = $viewModel;
        this.$userNamesState = $userNamesState;
        this.$imageSizesState = $imageSizesState;
        this.$queryState = $queryState;
    }
    
    @Override
    public final Object compute() {
        final List frozenList = this.$sourceState.getValue();
        RoomListState roomListState = null;
        if (frozenList != null) {
            final Map frozenMap = $userNamesState.getValue();
            final ImmutableMap frozenMap2 = $imageSizesState.getValue();
            final String h = $viewModel.currentUserId;
            final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault((Iterable)frozenList, 10));
            // Each SharedRoom becomes exactly one RoomListItem, in source order.
            for (final SharedRoom sharedRoom : (Iterable<SharedRoom>)frozenList) {
                final String id = sharedRoom.roomId;
                final String b = sharedRoom.title;
                final String o = sharedRoom.subtitle;
                final Integer f = sharedRoom.color;
                String n;
                // iconUrl wins; fallbackIconUrl is used only when iconUrl is null, not when it is
                // empty.
                if ((n = sharedRoom.iconUrl) == null) {
                    n = sharedRoom.fallbackIconUrl;
                }
                // Presence is looked up by wrapping the room id in a RoomId. A room with no entry
                // gets an empty member list rather than failing, and each presence entry's id
                // becomes one UserId.
                final List list2 = (List)frozenMap.get(new RoomId(id));
                Iterable list4;
                if ((list4 = list2) == null) {
                    list4 = CollectionsKt.emptyList();
                }
                final Iterable iterable = list4;
                final ArrayList list3 = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                final Iterator iterator2 = iterable.iterator();
                while (iterator2.hasNext()) {
                    final String a = ((RoomPresence)iterator2.next()).id;
                    list3.add(new UserId(a));
                }
                final PersistentList<UserId> f2 = ExtensionsKt.toPersistentList(list3);
                final boolean h2 = sharedRoom.isActive;
                final String e2 = sharedRoom.ownerId;
                // False when ownerId is null; otherwise true only if it equals the view model's
                // currentUserId.
                final boolean b2 = e2 != null && ParamChecks.areEqual(e2, h);
                // Every item receives the same whole user map, not a per-room subset.
                final RoomListItem t = new RoomListItem(id, b, f, n, f2, frozenMap2, h2, o, b2, sharedRoom.soundOn);
                list.add(t);
            }
            final ImmutableList f3 = ExtensionsKt.toImmutableList(list);
            final String s = $queryState.getValue();
            // A null or blank query means no filtering, so f4 stays the unfiltered list.
            final boolean b3 = s == null || StringsKt2.isBlank(s);
            final boolean b4 = b3 ^ true;
            ImmutableList f4 = f3;
            if (b4) {
                final ArrayList list5 = new ArrayList();
                for (final Object next : f3) {
                    final String b5 = ((RoomListItem)next).title;
                    ParamChecks.checkNotNull(s);
                    // Matching looks at the title only, through TextSearch.contains with true as
                    // its third argument.
                    if (TextSearch.contains(b5, s, true)) {
                        list5.add(next);
                    }
                }
                f4 = ExtensionsKt.toImmutableList(list5);
            }
            final boolean b6 = s != null && !StringsKt2.isBlank(s);
            // The second flag is true only when a non-blank query filtered everything out. For
            // example, query "ab" over three non-matching rooms gives (empty list, true), while a
            // blank query over zero rooms gives (empty list, false).
            roomListState = new RoomListState(f4, b6 && f4.isEmpty());
        }
        return roomListState;
    }
}
