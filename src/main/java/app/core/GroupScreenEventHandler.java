/*
 * Turns one ScreenEvent from the group chat screen into a navigation or sharing action on the
 * GroupChatStateHolder it was given. Every action goes through the holder's navigator. The
 * holder's groupId is wrapped in a GroupId for each screen that needs one. The avatar source is
 * used only when editing the background. Events that match no branch change nothing, and invoke
 * always returns Unit.
 */
package app.core;

import android.net.Uri;

import fm.here.ui.features.groups.settings.GroupAddFriendsSheet;
import fm.here.ui.features.groups.settings.GroupMembersScreen;
import fm.here.ui.features.groups.settings.GroupSettingsScreen;
import fm.here.ui.features.room.RoomBouncerScreenFactory;
import fm.here.ui.features.templatepicker.TemplatePickerScreen;
import fm.here.uicore.navigation.PresentableScreen;
import fm.here.uicore.navigation.Presentation;
import fm.here.uicore.navigation.NavigationActions;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupScreenEventHandler extends Lambda implements Function1 {
    public final GroupChatStateHolder viewModel;
    public final NamedLazyBlock<Uri> avatarSource;
    public final State<List<DisplayUser>> membersFlow;

    public GroupScreenEventHandler(GroupChatStateHolder groupChatStateHolder, NamedLazyBlock<Uri> namedLazyBlock, State<? extends List<DisplayUser>> valueHolder) {
        super(1);
        this.viewModel = groupChatStateHolder;
        this.avatarSource = namedLazyBlock;
        this.membersFlow = (State<List<DisplayUser>>) (State) valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenEvent screenEvent = (ScreenEvent) obj;
        Intrinsics.checkNotNullParameter(screenEvent, "event");
        // Events that carry data are matched by type, and parameterless ones by equality with
        // their single INSTANCE. The first matching branch wins.
        boolean isGoBack = screenEvent instanceof ScreenEvent.GoBack;
        State<List<DisplayUser>> valueHolder = this.membersFlow;
        GroupChatStateHolder groupChatStateHolder = this.viewModel;
        if (isGoBack) {
            // GoBack pops the current screen, passing null.
            groupChatStateHolder.navigator.pop(null);
        } else if (screenEvent instanceof ScreenEvent.GoToSettings) {
            groupChatStateHolder.navigator.navigate(new GroupSettingsScreen(new GroupId(groupChatStateHolder.groupId)));
        } else if (Intrinsics.areEqual(screenEvent, ScreenEvent.OnAddFriendClick.INSTANCE)) {
            groupChatStateHolder.navigator.navigate(new GroupAddFriendsSheet(new GroupId(groupChatStateHolder.groupId)));
        } else if (Intrinsics.areEqual(screenEvent, ScreenEvent.OnMembersClick.INSTANCE)) {
            Navigator navigator = groupChatStateHolder.navigator;
            String groupId = groupChatStateHolder.groupId;
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            // Members open as a sheet presentation rather than as a plain screen.
            navigator.navigate(new PresentableScreen(new GroupMembersScreen(new GroupId(groupId)), new Presentation.Sheet(0)));
        } else if (Intrinsics.areEqual(screenEvent, ScreenEvent.OnShareLinkClick.INSTANCE)) {
            Analytics analytics = groupChatStateHolder.eventTracker;
            int size = valueHolder.getValue().size();
            String groupId = groupChatStateHolder.groupId;
            // Analytics records the share with the group id before the share text is built.
            analytics.trackGroupShare(groupId);
            String websiteUrl = groupChatStateHolder.settingsStore.websiteUrl;
            Navigator navigator = groupChatStateHolder.navigator;
            Intrinsics.checkNotNullParameter(navigator, "$this$launchShareGroupChooser");
            Intrinsics.checkNotNullParameter(websiteUrl, "websiteUrl");
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            // The shared text is the website URL with two path segments added, join and then the
            // group id, so for group id g1 the path ends in /join/g1. The null arguments and the
            // trailing 14 go to the helper unchanged.
            NavigationActions.shareText(navigator,
                    Uri.parse(websiteUrl).buildUpon().appendPath("join").appendPath(groupId).build().toString(), null, null, null,
                    14);
        } else if (screenEvent instanceof ScreenEvent.OnEditBackgroundClick) {
            // Editing the background opens the selection sheet built from the avatar source this
            // handler holds.
            groupChatStateHolder.navigator.navigate(SelectionSheets.create(this.avatarSource));
        } else if (screenEvent instanceof ScreenEvent.OnRoomClick) {
            ScreenEvent.OnRoomClick onRoomClick = (ScreenEvent.OnRoomClick) screenEvent;
            // A room click opens that room's bouncer screen, with Hub as the analytics room
            // source.
            groupChatStateHolder.navigator.navigate(RoomBouncerScreenFactory.createBouncerScreen(onRoomClick.roomId, Analytics.RoomSource.Hub));
        } else if (screenEvent instanceof ScreenEvent.OnAddRoomClick) {
            Navigator navigator = groupChatStateHolder.navigator;
            String groupId = groupChatStateHolder.groupId;
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            // Adding a room opens the template picker for this group.
            navigator.navigate(new TemplatePickerScreen.ForGroup(new GroupId(groupId)));
        }
        return Unit.INSTANCE;
    }
}
