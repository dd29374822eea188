/*
 * Turns each group-settings event into a navigation step, a share, a coroutine job or a state
 * write, using the presenter's navigator, analytics, config and groupId. Screens for friends,
 * members, rooms and feedback all get a GroupId wrapping the same presenter groupId. Name and font
 * events write straight into mutable states. The notification toggle, leave, delete and save
 * events launch jobs in the captured scope and hand them the states they read or change. Events
 * that match no branch do nothing, and every call returns Unit.
 */
package app.core;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import fm.here.ui.features.groups.settings.GroupSettingsPresenter;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import fm.here.ui.features.groups.settings.GroupAddFriendsSheet;
import fm.here.ui.features.groups.settings.GroupMembersScreen;
import fm.here.ui.features.groups.settings.GroupRoomsScreen;

/**
 * A one-argument function over events that holds the presenter, two named blocks, a coroutine
 * scope and the Compose states it shares with the jobs it launches.
 */
public final class GroupSettingsEventHandler extends Lambda implements UnaryFunction {
    public final GroupSettingsPresenter viewModel;
    public final NamedLazyBlock<Uri> friendsSource;
    public final NamedLazyBlock<Boolean> feedbackCallback;
    public final CoroutineScope scope;
    public final State<java.util.List<DisplayUser>> members;
    public final MutableState<Boolean> loadingState;
    public final State<GroupSummary2> friendsList;
    public final MutableState<Boolean> adminState;
    /**
     * Written by SetNewName and later read by the save action, so a rename only persists once
     * OnSaveClick follows.
     */
    public final MutableState<String> nameState;
    /**
     * Receives the font name from SetNewPrimaryFont rather than any description text, and is
     * passed as-is to the save action.
     */
    public final MutableState<String> descriptionState;
    public final MutableState<Boolean> privacyState;
    public final MutableState<Uri> imageState;

    public GroupSettingsEventHandler(GroupSettingsPresenter viewModel, NamedLazyBlock friendsSource, NamedLazyBlock feedbackCallback, CoroutineScope scope, State members, MutableState loadingState, State friendsList, MutableState adminState, MutableState nameState, MutableState descriptionState, MutableState privacyState, MutableState imageState) {
        // Declares an arity of 1 to match the single event argument.
        super(1);
        this.viewModel = viewModel;
        this.friendsSource = friendsSource;
        this.feedbackCallback = feedbackCallback;
        this.scope = scope;
        this.members = members;
        this.loadingState = loadingState;
        this.friendsList = friendsList;
        this.adminState = adminState;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.privacyState = privacyState;
        this.imageState = imageState;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupSettingsEvent groupSettingsEvent = (GroupSettingsEvent) obj;
        NullChecks.checkParameter(groupSettingsEvent, "event");
        if (groupSettingsEvent instanceof GroupSettingsEvent.GoBack) {
            // Passing null pops the current destination without handing back a result.
            this.viewModel.navigator.pop(null);
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnAddFriendsClick) {
            this.viewModel.navigator.navigate(new GroupAddFriendsSheet(new GroupId(this.viewModel.groupId)));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnMembersClick) {
            this.viewModel.navigator.navigate(new GroupMembersScreen(new GroupId(this.viewModel.groupId)));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnRoomsClick) {
            this.viewModel.navigator.navigate(new GroupRoomsScreen(new GroupId(this.viewModel.groupId)));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnEditBackgroundClick) {
            // The background sheet is built only from friendsSource and gets no group id.
            this.viewModel.navigator.navigate(SelectionSheets.create(this.friendsSource));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnGiveFeedbackClick) {
            // The ResultKey reuses feedbackCallback's name, which ties the sheet's result to that
            // block.
            this.viewModel.navigator.navigate(new fm.here.ui.features.feedback.FeedbackSheet(
                    new fm.here.ui.features.feedback.FeedbackSheet.Source.GroupSource(new GroupId(this.viewModel.groupId)), new ResultKey(this.feedbackCallback.name)));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnShareLinkClick) {
            // The share is recorded in analytics before the link is built or the chooser opens.
            this.viewModel.analytics.trackGroupShare(this.viewModel.groupId);
            // appendPath encodes each segment, so characters in groupId such as '/' stay inside a
            // single path segment.
            String str4 = this.viewModel.config.websiteUrl;
            String str5 = this.viewModel.groupId;
            Navigator navigator3 = this.viewModel.navigator;
            NullChecks.checkParameter(navigator3, "$this$launchShareGroupChooser");
            NullChecks.checkParameter(str4, "websiteUrl");
            NullChecks.checkParameter(str5, "groupId");
            // Shares the group's join link: <websiteUrl>/join/<groupId>
            fm.here.uicore.navigation.NavigationActions.shareText(navigator3,
                    Uri.parse(str4).buildUpon().appendPath("join").appendPath(str5).build().toString(), null, null, null,
                    14);
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.ToggleNotifications) {
            // Each launch uses the default context and start, so the job is scheduled at once in
            // scope and invoke returns without waiting; cancelling the scope cancels pending jobs.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GroupSettingsPresentAction(this.viewModel, this.loadingState, this.friendsList).invoke(continuation));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.LeaveGroup) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GroupSettingsUpdateJob(this.viewModel, this.adminState, this.friendsList).run(continuation));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.DeleteGroup) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GroupSettingsPresentJob(this.viewModel, this.adminState).present(continuation));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.SetNewName) {
            // A plain state write with no coroutine; readers of nameState see the new value
            // immediately.
            this.nameState.setValue(((GroupSettingsEvent.SetNewName) groupSettingsEvent).name);
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.SetNewPrimaryFont) {
            this.descriptionState.setValue(((GroupSettingsEvent.SetNewPrimaryFont) groupSettingsEvent).fontName);
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnSaveClick) {
            // Save reads name, font, privacy and image states at launch time, so edits made by
            // earlier events are what get saved.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GroupSettingsSaveAction(this.viewModel, this.nameState, this.friendsList, this.descriptionState, this.privacyState, this.imageState).save(continuation));
        }
        // Unmatched events also reach this return.
        return Unit.INSTANCE;
    }
}
