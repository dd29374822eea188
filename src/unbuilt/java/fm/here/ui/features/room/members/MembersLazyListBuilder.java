package fm.here.ui.features.room.members;

import app.core.ComposableLambda2;
import app.core.ComposableSingletons;
import app.core.FirstGroupContentType;
import app.core.FirstGroupContentTypes;
import app.core.FirstGroupItems;
import app.core.FirstGroupKey;
import app.core.FirstGroupKeys;
import app.core.Function1;
import app.core.ImmutableList;
import app.core.ImmutableLists;
import app.core.KeyedMemberContentType;
import app.core.KeyedMemberContentTypes;
import app.core.KeyedMemberItems;
import app.core.KeyedMemberKey;
import app.core.KeyedMemberKeys;
import app.core.KeyedMembers;
import app.core.LambdaBase;
import app.core.LazyListItems;
import app.core.LazyListScope;
import app.core.MemberItem;
import app.core.SecondGroupContentType;
import app.core.SecondGroupContentTypes;
import app.core.SecondGroupItems;
import app.core.SecondGroupKey;
import app.core.SecondGroupKeys;
import app.core.ThirdGroupContentType;
import app.core.ThirdGroupContentTypes;
import app.core.ThirdGroupItems;
import app.core.ThirdGroupKey;
import app.core.ThirdGroupKeys;
import app.core.Unit;

/**
 * Fills the members list: each non-empty group gets a header followed by its items.
 */
public final class MembersLazyListBuilder extends LambdaBase implements Function1 {
    public final RoomMembersState viewState;

    public MembersLazyListBuilder(RoomMembersState state) {
        super(1);
        viewState = state;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope scope = (LazyListScope) o;
        RoomMembersState state = this.viewState;
        // A header is added only for a non-empty group. The group's items call still runs, with a
        // count of zero.
        boolean hasFirstGroup = !state.firstGroup.isEmpty();
        KeyedMemberKeys noKeys = null;
        if (hasFirstGroup) {
            LazyListItems.item(scope, null, "header", ComposableSingletons.firstGroupHeader, 1);
        }
        ImmutableList<MemberItem> firstGroup = state.firstGroup;
        int firstSize = firstGroup.size();
        FirstGroupKey firstKey = FirstGroupKey.INSTANCE;
        FirstGroupKeys firstKeys = firstKey != null ? new FirstGroupKeys(firstGroup, firstKey) : null;
        FirstGroupContentTypes firstTypes = new FirstGroupContentTypes(firstGroup, FirstGroupContentType.INSTANCE);
        FirstGroupItems firstItems = new FirstGroupItems(firstGroup, state);
        // Groups appear in a fixed order: first, second, third, then keyed members. Each passes
        // per-item key and content-type objects alongside its item content.
        scope.items(firstSize, firstKeys, firstTypes, new ComposableLambda2(-632812321, firstItems, true));
        ImmutableList<MemberItem> secondGroup = state.secondGroup;
        if (!secondGroup.isEmpty()) {
            LazyListItems.item(scope, null, "header", ComposableSingletons.secondGroupHeader, 1);
        }
        int secondSize = secondGroup.size();
        SecondGroupKey secondKey = SecondGroupKey.INSTANCE;
        SecondGroupKeys secondKeys = secondKey != null ? new SecondGroupKeys(secondGroup, secondKey) : null;
        SecondGroupContentTypes secondTypes = new SecondGroupContentTypes(secondGroup,
                SecondGroupContentType.INSTANCE);
        SecondGroupItems secondItems = new SecondGroupItems(secondGroup, state);
        scope.items(secondSize, secondKeys, secondTypes, new ComposableLambda2(-632812321, secondItems, true));
        ImmutableList<MemberItem> thirdGroup = state.thirdGroup;
        if (!thirdGroup.isEmpty()) {
            LazyListItems.item(scope, null, "header", ComposableSingletons.thirdGroupHeader, 1);
        }
        int thirdSize = thirdGroup.size();
        ThirdGroupKey thirdKey = ThirdGroupKey.INSTANCE;
        ThirdGroupKeys thirdKeys = thirdKey != null ? new ThirdGroupKeys(thirdGroup, thirdKey) : null;
        ThirdGroupContentTypes thirdTypes = new ThirdGroupContentTypes(thirdGroup, ThirdGroupContentType.INSTANCE);
        ThirdGroupItems thirdItems = new ThirdGroupItems(thirdGroup, state);
        scope.items(thirdSize, thirdKeys, thirdTypes, new ComposableLambda2(-632812321, thirdItems, true));
        KeyedMembers keyedMembers = state.keyedMembers;
        if (!keyedMembers.map.isEmpty()) {
            LazyListItems.item(scope, null, "header", ComposableSingletons.keyedMembersHeader, 1);
        }
        // The map's entries are copied into a list so items can be reached by index. Their order
        // follows the map's iteration order.
        ImmutableList entries = ImmutableLists.toImmutableList((Iterable) keyedMembers.map.entrySet());
        int keyedSize = entries.size();
        KeyedMemberKey keyedKey = KeyedMemberKey.INSTANCE;
        KeyedMemberKeys keyedKeys = keyedKey != null ? new KeyedMemberKeys(entries, keyedKey) : noKeys;
        KeyedMemberContentTypes keyedTypes = new KeyedMemberContentTypes(entries, KeyedMemberContentType.INSTANCE);
        KeyedMemberItems keyedItems = new KeyedMemberItems(entries, state);
        // Keyed members reuse the same item layout id as the three groups, with entries instead of
        // member items.
        scope.items(keyedSize, keyedKeys, keyedTypes, new ComposableLambda2(-632812321, keyedItems, true));
        return Unit.INSTANCE;
    }
}
