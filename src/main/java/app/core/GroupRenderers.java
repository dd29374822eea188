package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The UIs (StateRenderer3) of the group screens whose layouts are written in Kotlin, each qualified by its destination in GroupScreens. */
public final class GroupRenderers {
    /** EditGroupNameSheet: EditGroupNameKt.GroupNameSheet. */
    public static final class NameSheet implements StateRenderer3<GroupNameState> {
        @Override
        public void render(GroupNameState state, Modifier modifier, Composer composer, int changed) {
            EditGroupNameKt.GroupNameSheet(state, modifier, composer, changed & 0x7e);
        }
    }

    /** GroupScreen: GroupHubKt.GroupHub. */
    public static final class Hub implements StateRenderer3<GroupHubState> {
        @Override
        public void render(GroupHubState state, Modifier modifier, Composer composer, int changed) {
            GroupHubKt.GroupHub(state, modifier, composer, changed & 0x7e);
        }
    }

    /** GroupBouncerSheet: GroupBouncerPresenterKt.GroupBouncer. */
    public static final class Bouncer implements StateRenderer3<GroupBouncerUiState> {
        @Override
        public void render(GroupBouncerUiState state, Modifier modifier, Composer composer, int changed) {
            GroupBouncerPresenterKt.GroupBouncer(state, modifier, composer, changed & 0x7e);
        }
    }
}
