package app.core;

import android.net.Uri;

import fm.here.ui.features.feedback.FeedbackSheet;
import fm.here.ui.features.groups.settings.GroupAddFriendsSheet;
import fm.here.ui.features.groups.settings.GroupMembersScreen;
import fm.here.ui.features.groups.settings.GroupRoomsScreen;

/**
 * Turns one GroupSettingsEvent into navigation, shared state or a background job, and always
 * returns UnitResult.INSTANCE.
 */
public final class GroupSettingsEventHandler extends AbstractLambda implements UnaryFunction {
    public final GroupSettingsViewModel viewModel;
    public final ResultCallback<SelectionResult> friendsSource;
    public final ResultCallback<Boolean> feedbackCallback;
    public final LaunchScope scope;
    public final ObservableValue<ContactList<Contact>> members;
    public final MutableValue<Boolean> loadingState;
    public final ObservableValue<GroupInfo> friendsList;
    public final MutableValue<Boolean> adminState;
    public final MutableValue<String> nameState;
    public final MutableValue<String> descriptionState;
    public final MutableValue<Boolean> privacyState;
    public final MutableValue<Uri> imageState;

    public GroupSettingsEventHandler(GroupSettingsViewModel viewModel, ResultCallback friendsSource, ResultCallback feedbackCallback, LaunchScope scope, ObservableValue members, MutableValue loadingState, MutableValue friendsList, MutableValue adminState, MutableValue nameState, MutableValue descriptionState, MutableValue privacyState, MutableValue imageState) {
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
        // A null event fails here, before any branch runs.
        NullChecks.checkParameter(groupSettingsEvent, "event");
        // Event types not matched below do nothing and still return the unit result.
        if (groupSettingsEvent instanceof GroupSettingsEvent.GoBack) {
            this.viewModel.navigator.goBack(null);
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnAddFriendsClick) {
            this.viewModel.navigator.navigate(new GroupAddFriendsSheet(this.viewModel.groupId));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnMembersClick) {
            this.viewModel.navigator.navigate(new GroupMembersScreen(this.viewModel.groupId));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnRoomsClick) {
            this.viewModel.navigator.navigate(new GroupRoomsScreen(this.viewModel.groupId));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnEditBackgroundClick) {
            // The picker's selection comes back through friendsSource, not through this handler.
            this.viewModel.navigator.navigate(SelectionSheets.create(this.friendsSource));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnGiveFeedbackClick) {
            Navigator navigator2 = this.viewModel.navigator;
            FeedbackSheet.Source.GroupSource source = new FeedbackSheet.Source.GroupSource(this.viewModel.groupId);
            ResultCallback<Boolean> callback = this.feedbackCallback;
            // Only the callback's key goes to the sheet, so the feedback result is delivered by
            // key lookup.
            NullChecks.checkParameter(callback, "callback");
            navigator2.navigate(new FeedbackSheet(source, callback.key));
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnShareLinkClick) {
            // Logged before the share sheet opens, with the member count at click time; members
            // must already hold a value.
            this.viewModel.analytics.logGroupLinkShared(this.viewModel.groupId, this.members.getValue().size(), Analytics.Screen.GROUP_SETTINGS);
            String str4 = this.viewModel.config.websiteUrl;
            String str5 = this.viewModel.groupId;
            Navigator navigator3 = this.viewModel.navigator;
            // All three inputs are checked before the link is built; appendPath encodes groupId as
            // one path segment.
            NullChecks.checkParameter(navigator3, "$this$launchShareGroupChooser");
            NullChecks.checkParameter(str4, "websiteUrl");
            NullChecks.checkParameter(str5, "groupId");
            // Shares the group's join link: <websiteUrl>/join/<groupId>
            fm.here.uicore.navigation.NavigationActions.launchShareChooser(navigator3,
                    Uri.parse(str4).buildUpon().appendPath("join").appendPath(str5).build().toString(), null, null, null,
                    14);
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.ToggleNotifications) {
            // Runs asynchronously in scope; loadingState and friendsList change only when the job
            // updates them.
            CoroutineLauncher.launch(this.scope, null, null, new GroupSettingsPresentAction(this.viewModel, this.loadingState, this.friendsList, null), 3);
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.LeaveGroup) {
            CoroutineLauncher.launch(this.scope, null, null, new GroupSettingsUpdateJob(this.viewModel, this.adminState, this.friendsList, null), 3);
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.DeleteGroup) {
            CoroutineLauncher.launch(this.scope, null, null, new GroupSettingsPresentJob(this.viewModel, this.adminState, null), 3);
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.SetNewName) {
            // Edits stay in local state until OnSaveClick starts the save job.
            this.nameState.setValue(((GroupSettingsEvent.SetNewName) groupSettingsEvent).name);
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.SetNewPrimaryFont) {
            this.descriptionState.setValue(((GroupSettingsEvent.SetNewPrimaryFont) groupSettingsEvent).fontName);
        } else if (groupSettingsEvent instanceof GroupSettingsEvent.OnSaveClick) {
            // The save job receives the name, description, privacy and image holders, not copies
            // of their current values.
            CoroutineLauncher.launch(this.scope, null, null, new GroupSettingsSaveAction(this.viewModel, this.nameState, this.friendsList, this.descriptionState, this.privacyState, this.imageState, null), 3);
        }
        return UnitResult.INSTANCE;
    }
}
