/*
 * Builds the trailing part of a user row. It shows a loading indicator when the user is already in
 * the invited set, and a close-icon action button when inviting is allowed and the row is not the
 * current user. Otherwise it emits an empty group. Each branch opens its own replaceable group
 * key, so the composer keeps their slots apart when the state switches between them.
 */
package app.core;

import java.util.Set;

public final class UserRowContent extends LambdaBase implements TripleFunction {

    public final UserRowArgs.Config state;

    public final RoomSession user;

    public final MutableValue<RoomSession> onInvite;

    public UserRowContent(UserRowArgs.Config config, RoomSession roomSession, MutableValue<RoomSession> onInvite) {
        super(3);
        this.state = config;
        this.user = roomSession;
        this.onInvite = onInvite;
    }

    @Override
    public final Object apply(Object obj, Object composer, final Object flags) {
        ComponentScope UserRow = (ComponentScope) obj;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(UserRow, "$this$UserRow");
        // The same skip test applies: masked bits equal to 16 while the composer is skipping leave
        // the row's contents untouched.
        if ((intValue & 0x51) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            UserRowArgs.Config state = this.state;
            Set<ElementKey> set = state.invited;
            RoomSession roomSession = this.user;
            final String str = roomSession.userId;
            // The user id is wrapped in an ElementKey before the lookup, so membership depends on
            // how ElementKey compares ids.
            if (set.contains(new ElementKey(str))) {
                composer2.startReplaceableGroup(1478349968);
                LoadingIndicator.show(null, 0L, 0L, 0.0f, composer2, 0, 15);
                composer2.endReplaceableGroup();
            } else if (state.canInvite && !Intrinsics.areEqual(state.currentUserId, roomSession.userId)) {
                composer2.startReplaceableGroup(1478350079);
                composer2.startReplaceableGroup(1478350100);
                boolean changed = composer2.changed(roomSession);
                Object remembered = composer2.rememberedValue();
                // InviteUserAction is rebuilt only when roomSession changed or nothing has been
                // stored yet, so the button keeps the same action object across recompositions of
                // the same user.
                if (changed || remembered == Composer.Companion.Empty) {
                    remembered = new InviteUserAction(this.onInvite, roomSession);
                    composer2.updateRememberedValue(remembered);
                }
                ResultSupplier resultSupplier = (ResultSupplier) remembered;
                composer2.endReplaceableGroup();
                ActionButtons.show(resultSupplier, null, false, null, Icons.Close, composer2, 24576, 14);
                composer2.endReplaceableGroup();
            } else {
                // The empty group keeps the group structure present when neither indicator nor
                // button is shown.
                composer2.startReplaceableGroup(1478350232);
                composer2.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
