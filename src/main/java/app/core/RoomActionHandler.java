/*
 * Routes each CanvasAction raised by the room screen to its handler and returns Unit. Incoming
 * data messages go straight to the board, reaction, hands, layer, particle, viewport and cursor
 * stores. Reactions, posts, element edits and reordering are launched as coroutines on the
 * captured scope. Picker, profile, chat and feed actions open sheets through the presenter's
 * messageStore navigator, and call toggles go to the call session. The captured State holders are
 * read with getValue when an action arrives, and some are handed to jobs as holders. An action
 * matching none of the branches does nothing.
 */
package app.core;

import android.content.res.Resources;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.os.Parcelable;

import fm.here.ui.features.chats.ChatsSheet;
import fm.here.ui.features.colorpicker.ColorPickerSheet;
import fm.here.ui.features.emojipicker.EmojiPickerSheet;
import fm.here.ui.features.profile.ProfileSheet;
import fm.here.ui.features.room.decor.RoomDecorSheet;
import fm.here.ui.features.room.feed.RoomFeedSheet;
import fm.here.ui.features.room.overlay.RoomOverlayState;
import fm.here.ui.features.room.settings.RoomSettingsSheet;

public final class RoomActionHandler extends Lambda implements Function1 {
    public final CoroutineScope $scope;
    public final RoomFeedState $navigator;
    public final RoomPresenter $roomController;
    public final Resources $resources;
    /**
     * Its name is the result key under which the decor sheet reports back; the emoji, gif and
     * colour callbacks below play the same role for their pickers, while the sticker callback is
     * passed whole.
     */
    public final NamedLazyBlock<DecorResult> $callback;
    public final NamedLazyBlock<ReactionResult> $emojiCallback;
    public final NamedLazyBlock<android.net.Uri> $stickerCallback;
    public final NamedLazyBlock<MediaItem> $gifCallback;
    public final NamedLazyBlock<androidx.compose.ui.graphics.Color> $colorCallback;
    public final CanvasViewport $viewport;
    public final SelectionToolHandler $selection;
    public final FocusController $focusController;
    public final RoomOverlayState $overlayState;
    public final app.core.RoomOverlayState $callSession;
    public final CanvasElementManager $boardStore;
    public final ReactionState $memberStore;
    public final HeadHandsState $layerStore;
    public final LayerStateStore $placementStore;
    public final ParticleState $mediaStore;
    public final CursorState $presenceStore;
    public final State<Call> $recentReactions;
    /**
     * Current camera item; both reaction actions are dropped while it holds null.
     */
    public final State<BoardItem.CameraBoardItem> $selectedItem;
    /**
     * Action sink: the add-artboard and add-media-player clicks post their follow-up actions to
     * it, and the reaction jobs receive it.
     */
    public final MutableState<Function1<CanvasAction, Unit>> $actions;
    public final State<ImmutableList<BoardItem>> $boardItems;
    public final State<RoomInfo> $roomInfo;
    public final State<ImmutableSet<UserId>> $friendIds;
    /**
     * Index holder passed to most post, add and move-to-front jobs; move-to-back uses bottomIndex
     * instead.
     */
    public final State<Integer> $topIndex;
    public final State<ImmutableSet<UserId>> $uploads;
    public final State<ImmutableMap<UserId, RoomPresence>> $userStatuses;
    public final State<Integer> $bottomIndex;
    public final HapticFeedback $mediaQueue;
    public final State<ImmutableMap<UserId, RoomPresence>> $members;

    /**
     * Only stores the captured values; several holders arrive as MutableState but are kept as
     * read-only State. super(1) gives the lambda an arity of one.
     */
    public RoomActionHandler(CoroutineScope scope, RoomFeedState namedURLPath, RoomPresenter roomController, Resources resources, NamedLazyBlock decorCallback, NamedLazyBlock emojiCallback, NamedLazyBlock stickerCallback, NamedLazyBlock gifCallback, NamedLazyBlock colorCallback, CanvasViewport viewport, SelectionToolHandler selection, FocusController focusController, RoomOverlayState overlayState, app.core.RoomOverlayState callSession, CanvasElementManager boardStore, ReactionState memberStore, HeadHandsState layerStore, LayerStateStore placementStore, ParticleState mediaStore, CursorState presenceStore, State recentReactions, State selectedItem, MutableState actions, MutableState boardItems, MutableState roomInfo, MutableState friendIds, State topIndex, MutableState uploads, MutableState userStatuses, State bottomIndex, HapticFeedback mediaQueue, MutableState members) {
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
        // A non-CanvasAction argument fails this cast with ClassCastException; a null one passes
        // the cast and is then rejected by the check named message.
        CanvasAction it = (CanvasAction) obj;
        Intrinsics.checkNotNullParameter(it, "message");
        // Received data messages are handled by a direct call rather than a launched coroutine,
        // and they get the same stores and viewport as the send job below.
        if (it instanceof CanvasAction.DataMessageReceived) {
            RoomPresenter.handleDataMessage(
                this.$boardStore,
                this.$memberStore,
                this.$layerStore,
                this.$placementStore,
                this.$mediaStore,
                this.$viewport,
                this.$presenceStore,
                ((CanvasAction.DataMessageReceived) it).dataMessage);
        } else {
            // The presenter and scope are pulled out once here because many branches below use
            // them.
            RoomPresenter roomController = this.$roomController;
            CoroutineScope coroutineScope = this.$scope;
            // Passed as the join code when room info has not loaded.
            String noShareCode = null;
            if (it instanceof CanvasAction.AddRecentReaction) {
                // Each launch uses the scope's own context and starts right away; invoke returns
                // without waiting for the job.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresentUpdate(roomController, it, this.$recentReactions, null));
            } else if (it instanceof CanvasAction.RoomFeedEvent) {
                // Feed events bypass the presenter and go straight to the feed state's navigate
                // function.
                this.$navigator.navigate.invoke(((CanvasAction.RoomFeedEvent) it).event);
            } else if (it instanceof CanvasAction.SendDataEvent) {
                // Outgoing data events are sent in a job that also gets every store and the
                // viewport.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomFeedEventHandler(
                    it,
                    roomController,
                    this.$boardStore,
                    this.$memberStore,
                    this.$layerStore,
                    this.$placementStore,
                    this.$mediaStore,
                    this.$viewport,
                    this.$presenceStore,
                    null));
            } else {
                State<BoardItem.CameraBoardItem> stateHolder2 = this.$selectedItem;
                MutableState<Function1<CanvasAction, Unit>> actions = this.$actions;
                if (it instanceof CanvasAction.SendReaction) {
                    // With no selected camera item the reaction is dropped, and the analytics call
                    // is skipped too.
                    BoardItem.CameraBoardItem boardItem = stateHolder2.getValue();
                    if (boardItem != null) {
                        BpOffset bpOffset = boardItem.position;
                        float left = bpOffset.x;
                        FloatSize size = boardItem.size;
                        float right = size.width + left;
                        Parcelable.Creator<BpOffset> creator = BpOffset.CREATOR;
                        float top = bpOffset.y;
                        float bottom = size.height + top;
                        // Random point inside the item's rectangle: with position (100, 50) and
                        // size 40 by 20, x falls between 100 and 140 and y between 50 and 70. The
                        // presenter's random source is used.
                        float x = RandomUtils.nextFloat(roomController.random, left, right);
                        float y = RandomUtils.nextFloat(roomController.random, top, bottom);
                        BpOffset bpOffset2 = new BpOffset(x, y);
                        CanvasAction.SendReaction sendReaction = (CanvasAction.SendReaction) it;
                        String emoji = sendReaction.emoji;
                        // The random point becomes the Emote's position, paired with the emoji.
                        RoomDataEvent.Emote request = new RoomDataEvent.Emote(bpOffset2, emoji);
                        boolean blasted = sendReaction.blasted;
                        // The emoji is recorded with its blasted flag before the send job is
                        // launched.
                        roomController.viewModel.markSelected(emoji, blasted);
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresenterEffectCoroutine(roomController, request, actions, null));
                    }
                } else if (it instanceof CanvasAction.SendReactionDirected) {
                    // Unlike SendReaction, analytics is recorded before the selection check, with
                    // blasted fixed to true, so it is logged even when no camera item is selected
                    // and nothing is sent.
                    Analytics analytics = roomController.viewModel;
                    CanvasAction.SendReactionDirected sendReactionDirected = (CanvasAction.SendReactionDirected) it;
                    analytics.markSelected(sendReactionDirected.emoji, true);
                    RoomPresenter controller = this.$roomController;
                    State<ImmutableList<BoardItem>> boardItems = this.$boardItems;
                    MutableState<Function1<CanvasAction, Unit>> actionSink = this.$actions;
                    String emoji = sendReactionDirected.emoji;
                    int angle = sendReactionDirected.angle;
                    float distance = sendReactionDirected.distance;
                    BoardItem.CameraBoardItem boardItem2 = stateHolder2.getValue();
                    if (boardItem2 != null) {
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendReactionDirectedContinuation(boardItem2, angle, distance, emoji, controller, boardItems, actionSink, null));
                    }
                } else if (it instanceof CanvasAction.OnRoomSettingsClick) {
                    // This branch shares an invite to the room through InviteSharer, using the
                    // presenter's navigator, the app resources and its website URL.
                    Navigator navigatorRoom = roomController.messageStore;
                    Resources resources = this.$resources;
                    String shareUrl = roomController.navigator.websiteUrl;
                    // Room info is read twice; if it is null, both the name and the join code
                    // passed to the share are null.
                    State<RoomInfo> stateHolder4 = this.$roomInfo;
                    RoomInfo info = stateHolder4.getValue();
                    String name = info != null ? info.name : null;
                    RoomInfo info2 = stateHolder4.getValue();
                    InviteSharer.share(navigatorRoom, resources, shareUrl, name, info2 != null ? info2.joinCode : noShareCode, roomController.roomScreen.getRoomId().token);
                } else if (it instanceof CanvasAction.GoBack) {
                    roomController.messageStore.navigateBack(null);
                } else if (it instanceof CanvasAction.OnChatClick) {
                    roomController.messageStore.navigate(ChatsSheet.INSTANCE);
                } else {
                    if (it instanceof CanvasAction.OnProfileClick) {
                        // The tapped user is classed Self when the id equals the presenter's user
                        // id, otherwise Friend when the loaded friend set contains it, otherwise
                        // Other.
                        Analytics analytics = roomController.viewModel;
                        Analytics.TabKind origin = Analytics.TabKind.RoomFeed;
                        CanvasAction.OnProfileClick profileClick = (CanvasAction.OnProfileClick) it;
                        // The friends are null until loaded: a member is then logged as Other.
                        analytics.logClick(origin,
                                !Intrinsics.areEqual(profileClick.userId, roomController.userId) ? this.$friendIds.getValue() != null && this.$friendIds.getValue().contains(new UserId(profileClick.userId)) ? Analytics.TabTarget.Friend : Analytics.TabTarget.Other
                                : Analytics.TabTarget.Self);
                        // The profile sheet opens for the tapped user in the current room, after
                        // the click is logged.
                        String roomId = roomController.roomScreen.getRoomId().token;
                        roomController.messageStore.navigate(new ProfileSheet(new UserId(profileClick.userId), new RoomId(roomId)));
                    } else if (it instanceof CanvasAction.OpenMembersDrawer) {
                        roomController.messageStore.navigate(fm.here.ui.features.room.members.RoomMembersSheet.INSTANCE);
                    } else if (it instanceof CanvasAction.OpenDecorPicker) {
                        Navigator navigator = roomController.messageStore;
                        NamedLazyBlock<DecorResult> callback = this.$callback;
                        // Fails fast if the decor callback is null; its name is the key the decor
                        // sheet uses to return its result to that callback.
                        Intrinsics.checkNotNullParameter(callback, "callback");
                        String name = callback.name;
                        navigator.navigate(new RoomDecorSheet(new ResultKey(name)));
                    } else if (it instanceof CanvasAction.OpenEmojiPicker) {
                        Navigator navigator2 = roomController.messageStore;
                        NamedLazyBlock<ReactionResult> callback2 = this.$emojiCallback;
                        Intrinsics.checkNotNullParameter(callback2, "callback");
                        String name = callback2.name;
                        // Same result-key routing as the decor picker, for the emoji callback.
                        navigator2.navigate(new EmojiPickerSheet(new ResultKey(name), false));
                    } else if (it instanceof CanvasAction.OpenImagePicker) {
                        // The sticker callback is handed whole to SelectionSheets.create to build
                        // the sheet.
                        roomController.messageStore.navigate(SelectionSheets.create(this.$stickerCallback));
                    } else if (it instanceof CanvasAction.OpenGifPicker) {
                        // The gif picker opens in GIF mode, keyed by the gif callback's name.
                        roomController.messageStore.navigate(new fm.here.ui.features.gifpicker.GifPickerSheet(GifPickerState.GIF, new ResultKey(this.$gifCallback.name)));
                    } else if (it instanceof CanvasAction.OpenColorPicker) {
                        // The colour picker open is logged; the sheet then starts from the
                        // action's current colour and reports back under the colour callback's
                        // name.
                        roomController.viewModel.logColorPicker();
                        CanvasAction.OpenColorPicker openColorPicker = (CanvasAction.OpenColorPicker) it;
                        NamedLazyBlock<androidx.compose.ui.graphics.Color> callback3 = this.$colorCallback;
                        Intrinsics.checkNotNullParameter(callback3, "callback");
                        String name = callback3.name;
                        long color = openColorPicker.color;
                        ColorPickerSheet sheet = RoomPickerSheets.colorPicker(color, name);
                        roomController.messageStore.navigate(sheet);
                    } else if (it instanceof CanvasAction.OnCanvasTap) {
                        roomController.messageStore.navigate(RoomSettingsSheet.INSTANCE);
                    } else {
                        CanvasViewport viewport = this.$viewport;
                        if (it instanceof CanvasAction.OnAddArtboardClick) {
                            // centre the new artboard in the visible bounds
                            FloatSize basisPoints = BoardItem.ArtboardBoardItem.DEFAULT_SIZE;
                            // checkNotNull throws if the viewport has no bounds yet. Worked case:
                            // bounds left 0, right 1000, top 0, bottom 600 and a 200 by 100
                            // default size give centre (500, 300) and a top-left offset of (400,
                            // 250), so the item's middle lands on the centre.
                            BpRect boundsRect = viewport.getBounds();
                            Intrinsics.checkNotNull(boundsRect);
                            float right = boundsRect.right;
                            float left = boundsRect.left;
                            Parcelable.Creator<BpOffset> creator = BpOffset.CREATOR;
                            float two = 2;
                            float bottom = boundsRect.bottom;
                            float top = boundsRect.top;
                            float centerY = (bottom - top) / two + top;
                            float halfWidth = basisPoints.width / two;
                            float halfHeight = basisPoints.height / two;
                            BpOffset bpOffset3 = new BpOffset((right - left) / two + left - halfWidth, centerY - halfHeight);
                            // The click does not create the artboard itself; it posts an
                            // AddArtboard action with the computed offset and size through the
                            // action sink.
                            RoomPresenter.sendEvent((MutableState) actions, new CanvasAction.AddArtboard(bpOffset3, basisPoints));
                        } else if (it instanceof CanvasAction.OnAddMediaPlayerClick) {
                            // centre the new media player in the visible bounds
                            FloatSize basisPoints2 = BoardItem.MediaPlayerItem.DEFAULT_SIZE;
                            // Same arithmetic as the artboard case, using the media player's
                            // default size.
                            BpRect boundsRect2 = viewport.getBounds();
                            Intrinsics.checkNotNull(boundsRect2);
                            float right = boundsRect2.right;
                            float left = boundsRect2.left;
                            Parcelable.Creator<BpOffset> creator = BpOffset.CREATOR;
                            float two = 2;
                            float bottom = boundsRect2.bottom;
                            float top = boundsRect2.top;
                            float centerY = (bottom - top) / two + top;
                            float halfWidth = basisPoints2.width / two;
                            float halfHeight = basisPoints2.height / two;
                            BpOffset bpOffset4 = new BpOffset((right - left) / two + left - halfWidth, centerY - halfHeight);
                            // Posts an AddMediaPlayer action to the sink rather than launching the
                            // job directly.
                            RoomPresenter.sendEvent((MutableState) actions, new CanvasAction.AddMediaPlayer(bpOffset4, basisPoints2));
                        } else {
                            State<Integer> topIndex = this.$topIndex;
                            if (it instanceof CanvasAction.PostDecor) {
                                // The post, add and reorder jobs below receive State holders
                                // rather than their current values, plus the action itself.
                                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresenterSelectJob(roomController, it, topIndex, null));
                            } else if (it instanceof CanvasAction.PostGif) {
                                // The gif and photo posts also get room info, uploads and user
                                // statuses.
                                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresenterPresenceJob(roomController, it, topIndex, this.$roomInfo, this.$uploads, this.$userStatuses, null));
                            } else if (it instanceof CanvasAction.PostPhoto) {
                                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresenterPresentJob(roomController, it, topIndex, this.$roomInfo, this.$uploads, this.$userStatuses, null));
                            } else if (it instanceof CanvasAction.AddArtboard) {
                                // AddArtboard, which the add-artboard click above posts to the
                                // sink, is launched here as its own job.
                                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresenterShareJob(roomController, it, this.$roomInfo, this.$uploads, this.$userStatuses, topIndex, null));
                            } else if (it instanceof CanvasAction.AddMediaPlayer) {
                                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresenterMediaJob(roomController, it, topIndex, this.$roomInfo, this.$uploads, this.$userStatuses, null));
                            } else if (it instanceof CanvasAction.DeleteElement) {
                                // Deletion needs only the presenter and the action.
                                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomSyncContinuation(roomController, it, null));
                            } else if (it instanceof CanvasAction.MoveToFront) {
                                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresenterUpdateBlock(roomController, it, topIndex, null));
                            } else if (it instanceof CanvasAction.MoveToBack) {
                                // Moving to the back reads bottomIndex where the other placement
                                // jobs read topIndex.
                                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresenterResetJob(roomController, it, this.$bottomIndex, null));
                            } else if (it instanceof CanvasAction.Mirror) {
                                // Mirroring gets the board items holder to work from.
                                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresenceSync(roomController, it, this.$boardItems, null));
                            } else if (it instanceof CanvasAction.OnHeadHandSelected) {
                                // Head-hand selection runs as a job with only the presenter and
                                // the action.
                                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresenterSuspendAction(roomController, it, null));
                            } else {
                                RoomOverlayState overlayState = this.$overlayState;
                                if (it instanceof CanvasAction.OnLockedOut) {
                                    // Locked-out handling runs as a job with the haptic feedback
                                    // and the overlay state.
                                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomPresenterMediaPlay(this.$mediaQueue, overlayState, it, null));
                                } else if (it instanceof CanvasAction.OnInviteClick) {
                                    // While the selection tool holds any state, the tap does
                                    // nothing. Otherwise a first tap clears an active focus, and
                                    // only when nothing is focused does a tap flip the overlay's
                                    // hands visibility, for example from true to false.
                                    if (this.$selection.getState() == null) {
                                        FocusController focusController = this.$focusController;
                                        if (!Intrinsics.areEqual(focusController.getState(), FocusController.SelectionState.NoSelection.INSTANCE)) {
                                            focusController.reset();
                                        } else {
                                            boolean handsVisible = !((Boolean) overlayState.handsVisible.getValue());
                                            overlayState.handsVisible.setValue(handsVisible);
                                        }
                                    }
                                } else if (it instanceof CanvasAction.FocusRoomFeed) {
                                    // The current member count is logged before the feed sheet
                                    // opens.
                                    roomController.viewModel.logMembers(this.$members.getValue().size());
                                    RoomFeedSheet sheet = RoomFeedSheet.INSTANCE;
                                    // Opening the feed marks it read (the overlay's badge, RoomFeedState.mediaState).
                                    this.$navigator.navigate.invoke(ChatAction2.MarkAsRead.instance);
                                    roomController.messageStore.navigate(sheet);
                                } else {
                                    // Call-related actions are forwarded to the call session as
                                    // matching CallAction events.
                                    app.core.RoomOverlayState callSession = this.$callSession;
                                    if (it instanceof CanvasAction.CycleClipType) {
                                        BoardItem.CameraBoardItem element = ((CanvasAction.CycleClipType) it).element;
                                        // The element whose clip type should change travels with
                                        // the event.
                                        callSession.sendEvent(new CallAction.CycleClipType(element));
                                    } else if (it instanceof CanvasAction.ToggleAudio) {
                                        boolean value = ((CanvasAction.ToggleAudio) it).value;
                                        callSession.sendEvent(new CallAction.ToggleAudio(value));
                                    } else if (it instanceof CanvasAction.ToggleVideo) {
                                        boolean value = ((CanvasAction.ToggleVideo) it).value;
                                        callSession.sendEvent(new CallAction.ToggleVideo(value));
                                    } else if (it instanceof CanvasAction.ToggleScreenshare) {
                                        // Screenshare carries no value; the session gets the
                                        // single shared event instance.
                                        callSession.sendEvent(CallAction.ToggleScreenshare.INSTANCE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every path returns Unit, including actions that match no branch.
        return Unit.INSTANCE;
    }
}
