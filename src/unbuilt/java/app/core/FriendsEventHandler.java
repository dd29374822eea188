package app.core;

import android.content.res.Resources;

import fm.here.ui.features.createroom.PickFriendsScreen;
import fm.here.ui.features.room.RoomBouncerScreenFactory;
import fm.here.ui.features.templatepicker.TemplatePickerScreen;

public final class FriendsEventHandler extends g17 implements j45 {
    public final eac<RoomId> channel;
    public final ng8<ChatState2.ChatError> state;
    public final hhc<Boolean> hasFriends;
    public final Resources resources;
    public final RoomsViewModel viewModel;
    public final ng8<String> pendingText;
    public final ej2 scope;

    public FriendsEventHandler(RoomsViewModel viewModel, Resources resources, ng8 hasFriends, ng8 pendingText, ej2 scope, eac channel, ng8 state) {
        super(1);
        this.viewModel = viewModel;
        this.resources = resources;
        this.hasFriends = hasFriends;
        this.pendingText = pendingText;
        this.scope = scope;
        this.channel = channel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        RoomAction event = (RoomAction) o;
        qi6.d(event, "event");
        boolean isAddRoomClick = event instanceof RoomAction.OnAddRoomClicked;
        RoomsViewModel viewModel = this.viewModel;
        if (isAddRoomClick) {
            viewModel.navigator.navigate(qi6.a(this.hasFriends.getValue(), Boolean.TRUE) ? PickFriendsScreen.INSTANCE : new TemplatePickerScreen.Standalone(EmptyList2.friends));
        } else if (event instanceof RoomAction.OnRoomClick) {
            viewModel.navigator.navigate(RoomBouncerScreenFactory.createBouncerScreen(((RoomAction.OnRoomClick) event).roomId, Analytics.RoomEntryPoint.LOBBY_ROOMS));
        } else if (event instanceof RoomAction.OnShareClick) {
            RoomSharing.share(viewModel.navigator, this.resources, viewModel.currentUser.username, ((RoomAction.OnShareClick) event).title, ((RoomAction.OnShareClick) event).subtitle, ((RoomAction.OnShareClick) event).roomId);
        } else if (event instanceof RoomAction.OnNewSearchQuery) {
            this.pendingText.setValue(((RoomAction.OnNewSearchQuery) event).query);
        } else if (event instanceof RoomAction.MuteRoom) {
            RoomsViewModel.runRoomAction(this.scope, this.channel, this.state, ((RoomAction.MuteRoom) event).roomId, new MuteRoomAction(viewModel, event, null));
        } else if (event instanceof RoomAction.UnmuteRoom) {
            RoomsViewModel.runRoomAction(this.scope, this.channel, this.state, ((RoomAction.UnmuteRoom) event).roomId, new UnmuteRoomAction(viewModel, event, null));
        } else if (event instanceof RoomAction.LeaveRoom) {
            RoomsViewModel.runRoomAction(this.scope, this.channel, this.state, ((RoomAction.LeaveRoom) event).roomId, new LeaveRoomAction(viewModel, event, null));
        } else if (event instanceof RoomAction.DeleteRoom) {
            RoomsViewModel.runRoomAction(this.scope, this.channel, this.state, ((RoomAction.DeleteRoom) event).roomId, new DeleteRoomAction(viewModel, event, null));
        }
        return vqd.a;
    }
}
