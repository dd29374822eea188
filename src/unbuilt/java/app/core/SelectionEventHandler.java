/*
 * Handles actions from the add-members sheet: a friend click toggles that friend's id in the
 * selection, and an add-members click starts a GroupFriendsAddSession coroutine in the captured
 * scope. The selection, loading flag and selection state are shared mutable holders captured at
 * construction and handed on to the session; any other action does nothing.
 */
package app.core;

import java.util.Set;

public final class SelectionEventHandler extends LambdaBase implements UnaryFunction {
    public final GroupNavigationState $this_launchAddMembersFlow;
    public final CoroutineContextHolder $this_launch;
    /**
     * Selection edited directly by friend clicks and handed to the add session.
     */
    public final MutableValue<BuilderList<ElementKey>> $selection$delegate;
    /**
     * Loading flag, only passed on to the add session.
     */
    public final MutableValue<Boolean> $loading$delegate;
    public final ValueHolder<BuilderList<ElementKey>> $selectionState$delegate;

    public SelectionEventHandler(GroupNavigationState groupNavigationState, CoroutineContextHolder coroutineScope, MutableValue selection, MutableValue loading, MutableValue selectionState) {
        super(1);
        this.$this_launchAddMembersFlow = groupNavigationState;
        this.$this_launch = coroutineScope;
        this.$selection$delegate = selection;
        this.$loading$delegate = loading;
        this.$selectionState$delegate = selectionState;
    }

    @Override
    public final Object invoke(Object sheetAction) {
        SheetAction sheetAction2 = (SheetAction) sheetAction;
        if (sheetAction2 instanceof SheetAction.FriendClicked) {
            MutableValue<BuilderList<ElementKey>> selection = this.$selection$delegate;
            // Membership is checked on this snapshot and the new list is built from a fresh read:
            // with a selected, clicking a empties the selection and clicking b adds b.
            Set value = selection.getValue();
            SheetAction.FriendClicked friendClicked = (SheetAction.FriendClicked) sheetAction2;
            String friendUserId = friendClicked.friendUserId;
            // Toggle the clicked friend in the selection
            selection.setValue(value.contains(new ElementKey(friendUserId)) ? selection.getValue().removed(new ElementKey(friendUserId)) : selection.getValue().added(new ElementKey(friendUserId)));
        } else if (sheetAction2 instanceof SheetAction.AddMembersClick) {
            // The session receives the navigation state and all three holders; this handler itself
            // neither sets loading nor clears the selection.
            CoroutineLauncher.launch(this.$this_launch, null, null, new GroupFriendsAddSession(this.$this_launchAddMembersFlow, this.$loading$delegate, this.$selectionState$delegate, this.$selection$delegate, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
