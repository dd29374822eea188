package app.core;

import android.content.res.Resources;
import android.os.Parcelable;

import fm.here.ui.features.chats.ChatsSheet;
import fm.here.ui.features.colorpicker.ColorPickerSheet;
import fm.here.ui.features.emojipicker.EmojiPickerSheet;
import fm.here.ui.features.profile.ProfileSheet;
import fm.here.ui.features.room.decor.RoomDecorSheet;
import fm.here.ui.features.room.feed.RoomFeedSheet;
import fm.here.ui.features.room.members.RoomMembersSheet;
import fm.here.ui.features.room.overlay.RoomOverlayState;
import fm.here.ui.features.room.settings.RoomSettingsSheet;

/**
 * Routes each CanvasAction to a store update, a navigation call, a call-session event or a
 * launched job. Unmatched actions fall through and still return Unit.
 */
public final class RoomActionHandler extends Lambda implements Function1 {
    public final JobScope $scope;
    public final NamedURLPath $navigator;
    public final RoomController $roomController;
    public final Resources $resources;
    public final NamedLazyBlock<RoomDecor> $callback;
    public final NamedLazyBlock<EmojiPick.Result> $emojiCallback;
    public final NamedLazyBlock<Sticker> $stickerCallback;
    public final NamedLazyBlock<GifMedia> $gifCallback;
    public final NamedLazyBlock<ColorValue> $colorCallback;
    public final BoundsSource $viewport;
    public final SelectionSource<SelectedElement> $selection;
    public final FocusController $focusController;
    public final RoomOverlayState $overlayState;
    public final CallSession $callSession;
    public final BoardStore $boardStore;
    public final MemberStore $memberStore;
    public final LayerStore $layerStore;
    public final PlacementStore $placementStore;
    public final MediaStore $mediaStore;
    public final PresenceStore $presenceStore;
    public final StateHolder<RecentReactions> $recentReactions;
    public final StateHolder<BoardItem.CameraBoardItem> $selectedItem;
    public final MutableStateHolder<Function1<CanvasAction, Unit>> $actions;
    public final StateHolder<ItemList<BoardItem>> $boardItems;
    public final StateHolder<RoomInfo> $roomInfo;
    public final StateHolder<ItemSet<UserId>> $friendIds;
    public final StateHolder<Integer> $topIndex;
    public final StateHolder<ItemSet<PendingUpload>> $uploads;
    public final StateHolder<ItemMap<UserId, UserStatus>> $userStatuses;
    public final StateHolder<Integer> $bottomIndex;
    public final MediaQueue $mediaQueue;
    public final StateHolder<ItemMap<UserId, RoomMember>> $members;

    public RoomActionHandler(JobScope scope, NamedURLPath namedURLPath, RoomController roomController, Resources resources, NamedLazyBlock decorCallback, NamedLazyBlock emojiCallback, NamedLazyBlock stickerCallback, NamedLazyBlock gifCallback, NamedLazyBlock colorCallback, RoomViewport viewport, ElementSelection selection, FocusController focusController, RoomOverlayState overlayState, CallSession callSession, BoardStore boardStore, MemberStore memberStore, LayerStore layerStore, PlacementStore placementStore, MediaStore mediaStore, PresenceStore presenceStore, StateHolder recentReactions, StateHolder selectedItem, MutableStateHolder actions, MutableStateHolder boardItems, MutableStateHolder roomInfo, MutableStateHolder friendIds, StateHolder topIndex, MutableStateHolder uploads, MutableStateHolder userStatuses, StateHolder bottomIndex, MediaQueue mediaQueue, MutableStateHolder members) {
        super(1);
        this.$scope = scope;
        this.$navigator = namedURLPath;
        this.$roomController = roomController;
        this.$resources = resources;
        this.$callback = decorCallback;
        this.$emojiCallback = emojiCallback;
        this.$stickerCallback = stickerCallback;
        this.$gifCallback = gifCallback;
        this.$colorCallback = colorCallback;
        this.$viewport = viewport;
        this.$selection = selection;
        this.$focusController = focusController;
        this.$overlayState = overlayState;
        this.$callSession = callSession;
        this.$boardStore = boardStore;
        this.$memberStore = memberStore;
        this.$layerStore = layerStore;
        this.$placementStore = placementStore;
        this.$mediaStore = mediaStore;
        this.$presenceStore = presenceStore;
        this.$recentReactions = recentReactions;
        this.$selectedItem = selectedItem;
        this.$actions = actions;
        this.$boardItems = boardItems;
        this.$roomInfo = roomInfo;
        this.$friendIds = friendIds;
        this.$topIndex = topIndex;
        this.$uploads = uploads;
        this.$userStatuses = userStatuses;
        this.$bottomIndex = bottomIndex;
        this.$mediaQueue = mediaQueue;
        this.$members = members;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasAction it = (CanvasAction) obj;
        // A null action fails here before any branch runs.
        Intrinsics.checkNotNullParameter(it, "message");
        if (it instanceof CanvasAction.DataMessageReceived) {
            // Incoming data messages are applied synchronously on the caller's thread. Every other
            // action that touches stores is launched as a job.
            RoomController.dispatchEvent(
                this.$boardStore,
                this.$memberStore,
                this.$layerStore,
                this.$placementStore,
                this.$mediaStore,
                this.$viewport,
                this.$presenceStore,
                ((CanvasAction.DataMessageReceived) it).message);
        } else {
            RoomController roomController = this.$roomController;
            JobScope coroutineScope = this.$scope;
            String noShareCode = null;
            if (it instanceof CanvasAction.AddRecentReaction) {
                Jobs.launch(coroutineScope, null, null, new RoomPresentUpdate(roomController, it, this.$recentReactions, null), 3);
            } else if (it instanceof CanvasAction.RoomFeedEvent) {
                this.$navigator.navigate.invoke(((CanvasAction.RoomFeedEvent) it).event);
            } else if (it instanceof CanvasAction.SendDataEvent) {
                Jobs.launch(coroutineScope, null, null, new RoomFeedEventHandler(
                    it,
                    roomController,
                    this.$boardStore,
                    this.$memberStore,
                    this.$layerStore,
                    this.$placementStore,
                    this.$mediaStore,
                    this.$viewport,
                    this.$presenceStore,
                    null), 3);
            } else {
                StateHolder<BoardItem.CameraBoardItem> stateHolder2 = this.$selectedItem;
                MutableStateHolder<Function1<CanvasAction, Unit>> actions = this.$actions;
                // The reaction lands at a random point inside the selected camera item's
                // rectangle. With no selected item nothing is sent and no analytics are logged.
                if (it instanceof CanvasAction.SendReaction) {
                    BoardItem.CameraBoardItem boardItem = stateHolder2.getValue();
                    if (boardItem != null) {
                        BpOffset bpOffset = boardItem.position;
                        float left = bpOffset.x;
                        BasisPoints size = boardItem.size;
                        float right = size.width + left;
                        Parcelable.Creator<BpOffsetValue> creator = BpOffsetValue.CREATOR;
                        float top = bpOffset.y;
                        float bottom = size.height + top;
                        // The x coordinate is interpolated between the item's left and right edges
                        // using the controller's random source. The y coordinate is taken the same
                        // way between top and bottom.
                        float x = MathUtils.lerp(roomController.random, left, right);
                        float y = MathUtils.lerp(roomController.random, top, bottom);
                        BpOffset bpOffset2 = new BpOffset(x, y);
                        CanvasAction.SendReaction sendReaction = (CanvasAction.SendReaction) it;
                        String emoji = sendReaction.emoji;
                        ReactionRequest.Send request = new ReactionRequest.Send(bpOffset2, emoji);
                        boolean blasted = sendReaction.blasted;
                        // Analytics are marked before the send job starts, so the mark is recorded
                        // even if sending later fails.
                        roomController.viewModel.markSelected(emoji, blasted);
                        Jobs.launch(coroutineScope, null, null, new RoomPresenterEffectCoroutine(roomController, request, actions, null), 3);
                    }
                } else if (it instanceof CanvasAction.SendReactionDirected) {
                    // Unlike SendReaction, the mark here happens before the selected-item check. A
                    // directed reaction is therefore logged, always as blasted, even when no item
                    // is selected and nothing is sent.
                    Analytics analytics = roomController.viewModel;
                    CanvasAction.SendReactionDirected sendReactionDirected = (CanvasAction.SendReactionDirected) it;
                    analytics.markSelected(sendReactionDirected.emoji, true);
                    RoomController controller = this.$roomController;
                    StateHolder<ItemList<BoardItem>> boardItems = this.$boardItems;
                    MutableStateHolder<Function1<CanvasAction, Unit>> actionSink = this.$actions;
                    String emoji = sendReactionDirected.emoji;
                    int angle = sendReactionDirected.angle;
                    float distance = sendReactionDirected.distance;
                    RoomDefaults defaults = RoomController.DEFAULTS;
                    BoardItem.CameraBoardItem boardItem2 = stateHolder2.getValue();
                    if (boardItem2 != null) {
                        Jobs.launch(coroutineScope, null, null, new SendReactionDirectedContinuation(boardItem2, angle, distance, emoji, controller, boardItems, actionSink, null), 3);
                    }
                } else if (it instanceof CanvasAction.OnRoomSettingsClick) {
                    // The room name and share code are each null when no RoomInfo is loaded yet.
                    // Sharing still proceeds with those nulls.
                    Navigator navigatorRoom = roomController.messageStore;
                    Resources resources = this.$resources;
                    String shareUrl = roomController.config.shareUrl;
                    StateHolder<RoomInfo> stateHolder4 = this.$roomInfo;
                    RoomInfo info = stateHolder4.getValue();
                    String name = info != null ? info.name : null;
                    RoomInfo info2 = stateHolder4.getValue();
                    RoomSharing.share(navigatorRoom, resources, shareUrl, name, info2 != null ? info2.shareCode : noShareCode, roomController.roomSession.roomId);
                } else if (it instanceof CanvasAction.GoBack) {
                    roomController.messageStore.goBack(null);
                } else if (it instanceof CanvasAction.OnChatClick) {
                    roomController.messageStore.open(ChatsSheet.INSTANCE);
                } else {
                    if (it instanceof CanvasAction.OnProfileClick) {
                        Analytics analytics = roomController.viewModel;
                        Analytics.Origin origin = Analytics.Origin.ROOM_FEED;
                        CanvasAction.OnProfileClick profileClick = (CanvasAction.OnProfileClick) it;
                        analytics.logOpen(origin,
                                !Intrinsics.areEqual(null, roomController.userId) ? this.$friendIds.getValue().contains(new UserId(null)) ? Analytics.Relation.FRIEND : Analytics.Relation.OTHER
                                : Analytics.Relation.SELF);
                        String roomId = roomController.roomSession.roomId;
                        new ProfileSheet(null, roomId);
                        throw null;
                    }
                    if (it instanceof CanvasAction.OpenMembersDrawer) {
                        roomController.messageStore.open(RoomMembersSheet.INSTANCE);
                    } else if (it instanceof CanvasAction.OpenDecorPicker) {
                        // The sheet receives only the callback's name, not the callback itself.
                        // The same holds for the emoji and colour pickers.
                        Navigator navigator = roomController.messageStore;
                        NamedLazyBlock<RoomDecor> callback = this.$callback;
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        String name = callback.name;
                        navigator.open(new RoomDecorSheet(name));
                    } else if (it instanceof CanvasAction.OpenEmojiPicker) {
                        Navigator navigator2 = roomController.messageStore;
                        NamedLazyBlock<EmojiPick.Result> callback2 = this.$emojiCallback;
                        Intrinsics.checkNotNullParameter(callback2, "callback");
                        String name = callback2.name;
                        navigator2.open(new EmojiPickerSheet(name, false));
                    } else if (it instanceof CanvasAction.OpenImagePicker) {
                        // The sticker and GIF pickers take the whole callback block through their
                        // factories, unlike the name-only sheets above.
                        roomController.messageStore.open(StickerPickerSheets.create(this.$stickerCallback));
                    } else if (it instanceof CanvasAction.OpenGifPicker) {
                        roomController.messageStore.open(MediaPickerSheets.create(MediaPickerType.GIF, this.$gifCallback));
                    } else if (it instanceof CanvasAction.OpenColorPicker) {
                        // The colour picker is logged before it opens, and it is seeded with the
                        // colour carried by the action.
                        roomController.viewModel.logColorPicker();
                        CanvasAction.OpenColorPicker openColorPicker = (CanvasAction.OpenColorPicker) it;
                        NamedLazyBlock<ColorValue> callback3 = this.$colorCallback;
                        Intrinsics.checkNotNullParameter(callback3, "callback");
                        String name = callback3.name;
                        long color = openColorPicker.color;
                        ColorPickerSheet sheet = new ColorPickerSheet(color, name);
                        roomController.messageStore.open(sheet);
                    } else if (it instanceof CanvasAction.OnCanvasTap) {
                        roomController.messageStore.open(RoomSettingsSheet.INSTANCE);
                    } else {
                        BoundsSource viewport = this.$viewport;
                        // Placement is computed here, then re-sent as an AddArtboard action. That
                        // action comes back through this handler and is persisted by the job
                        // further down.
                        if (it instanceof CanvasAction.OnAddArtboardClick) {
                            // centre the new artboard in the visible bounds
                            BasisPoints basisPoints = BoardItem.ArtboardBoardItem.DEFAULT_SIZE;
                            BoundsRect boundsRect = viewport.getBounds();
                            // This throws if the viewport has no bounds yet, so this branch must
                            // not be reachable before the first layout.
                            Intrinsics.checkNotNull(boundsRect);
                            float right = boundsRect.right;
                            float left = boundsRect.left;
                            Parcelable.Creator<BpOffsetValue> creator = BpOffsetValue.CREATOR;
                            float two = 2;
                            float bottom = boundsRect.bottom;
                            float top = boundsRect.top;
                            float centerY = ModifierUtilsKt.mapRange(bottom, top, two, top);
                            float halfWidth = basisPoints.width / two;
                            float halfHeight = basisPoints.height / two;
                            // Horizontal centring subtracts half the item width from the midpoint
                            // of the visible bounds. For example, with left 0, right 1000 and
                            // width 200, x = 500 + 0 - 100 = 400.
                            BpOffset bpOffset3 = new BpOffset((right - left) / two + left - halfWidth, centerY - halfHeight);
                            RoomController.sendAction(actions, new CanvasAction.AddArtboard(bpOffset3, basisPoints));
                        } else if (it instanceof CanvasAction.OnAddMediaPlayerClick) {
                            // centre the new media player in the visible bounds
                            BasisPoints basisPoints2 = BoardItem.MediaPlayerItem.DEFAULT_SIZE;
                            BoundsRect boundsRect2 = viewport.getBounds();
                            // The same no-bounds precondition and centring arithmetic apply as for
                            // the artboard branch.
                            Intrinsics.checkNotNull(boundsRect2);
                            float right = boundsRect2.right;
                            float left = boundsRect2.left;
                            Parcelable.Creator<BpOffsetValue> creator = BpOffsetValue.CREATOR;
                            float two = 2;
                            float bottom = boundsRect2.bottom;
                            float top = boundsRect2.top;
                            float centerY = ModifierUtilsKt.mapRange(bottom, top, two, top);
                            float halfWidth = basisPoints2.width / two;
                            float halfHeight = basisPoints2.height / two;
                            BpOffset bpOffset4 = new BpOffset((right - left) / two + left - halfWidth, centerY - halfHeight);
                            // Like AddArtboard, this result returns through the handler and is
                            // persisted by the AddMediaPlayer branch.
                            RoomController.sendAction(actions, new CanvasAction.AddMediaPlayer(bpOffset4, basisPoints2));
                        } else {
                            StateHolder<Integer> topIndex = this.$topIndex;
                            if (it instanceof CanvasAction.PostDecor) {
                                Jobs.launch(coroutineScope, null, null, new RoomPresenterSelectJob(roomController, it, topIndex, null), 3);
                            } else if (it instanceof CanvasAction.PostGif) {
                                Jobs.launch(coroutineScope, null, null, new RoomPresenterPresenceJob(roomController, it, topIndex, this.$roomInfo, this.$uploads, this.$userStatuses, null), 3);
                            } else if (it instanceof CanvasAction.PostPhoto) {
                                Jobs.launch(coroutineScope, null, null, new RoomPresenterPresentJob(roomController, it, topIndex, this.$roomInfo, this.$uploads, this.$userStatuses, null), 3);
                            } else if (it instanceof CanvasAction.AddArtboard) {
                                Jobs.launch(coroutineScope, null, null, new RoomPresenterShareJob(roomController, it, this.$roomInfo, this.$uploads, this.$userStatuses, topIndex, null), 3);
                            } else if (it instanceof CanvasAction.AddMediaPlayer) {
                                Jobs.launch(coroutineScope, null, null, new RoomPresenterMediaJob(roomController, it, topIndex, this.$roomInfo, this.$uploads, this.$userStatuses, null), 3);
                            } else if (it instanceof CanvasAction.DeleteElement) {
                                Jobs.launch(coroutineScope, null, null, new RoomSyncContinuation(roomController, it, null), 3);
                            } else if (it instanceof CanvasAction.MoveToFront) {
                                Jobs.launch(coroutineScope, null, null, new RoomPresenterUpdateBlock(roomController, it, topIndex, null), 3);
                            } else if (it instanceof CanvasAction.MoveToBack) {
                                // Moving to the back uses the bottom index, while every other
                                // layering and posting job here uses the top index.
                                Jobs.launch(coroutineScope, null, null, new RoomPresenterResetJob(roomController, it, this.$bottomIndex, null), 3);
                            } else if (it instanceof CanvasAction.Mirror) {
                                Jobs.launch(coroutineScope, null, null, new RoomPresenceSync(roomController, it, this.$boardItems, null), 3);
                            } else if (it instanceof CanvasAction.OnHeadHandSelected) {
                                Jobs.launch(coroutineScope, null, null, new RoomPresenterSuspendAction(roomController, it, null), 3);
                            } else {
                                RoomOverlayState overlayState = this.$overlayState;
                                if (it instanceof CanvasAction.OnLockedOut) {
                                    Jobs.launch(coroutineScope, null, null, new RoomPresenterMediaPlay(this.$mediaQueue, overlayState, it, null), 3);
                                } else if (it instanceof CanvasAction.OnInviteClick) {
                                    // This does nothing while an element is selected.
                                    if (this.$selection.getSelected() == null) {
                                        FocusController focusController = this.$focusController;
                                        // A tap first clears any active focus. Only a tap with no
                                        // focus toggles hands visibility, so toggling can take two
                                        // taps.
                                        if (!Intrinsics.areEqual(focusController.getState(), FocusController.SelectionState.NoSelection.INSTANCE)) {
                                            focusController.reset();
                                        } else {
                                            boolean handsVisible = !((Boolean) overlayState.handsVisible.getValue());
                                            overlayState.handsVisible.setValue(handsVisible);
                                        }
                                    }
                                } else if (it instanceof CanvasAction.FocusRoomFeed) {
                                    // The member count is logged before the feed sheet opens.
                                    roomController.viewModel.logMembers(this.$members.getValue().size());
                                    RoomFeedSheet sheet = RoomFeedSheet.INSTANCE;
                                    roomController.messageStore.open(sheet);
                                } else {
                                    CallSession callSession = this.$callSession;
                                    // Call controls are forwarded synchronously to the call
                                    // session. Screenshare carries no value, so each event just
                                    // toggles it.
                                    if (it instanceof CanvasAction.CycleClipType) {
                                        BoardItem.CameraBoardItem element = ((CanvasAction.CycleClipType) it).element;
                                        callSession.sendEvent(new CallAction.CycleClipType(element));
                                    } else if (it instanceof CanvasAction.ToggleAudio) {
                                        boolean value = ((CanvasAction.ToggleAudio) it).value;
                                        callSession.sendEvent(new CallAction.ToggleAudio(value));
                                    } else if (it instanceof CanvasAction.ToggleVideo) {
                                        boolean value = ((CanvasAction.ToggleVideo) it).value;
                                        callSession.sendEvent(new CallAction.ToggleVideo(value));
                                    } else if (it instanceof CanvasAction.ToggleScreenshare) {
                                        callSession.sendEvent(CallAction.ToggleScreenshare.instance);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
