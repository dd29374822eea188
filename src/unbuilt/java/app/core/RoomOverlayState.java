package app.core;

import fm.here.ui.features.room.overlay.MicToggleState;
import fm.here.ui.features.room.overlay.VideoState;

/**
 * Observable overlay state for one user in a room. Every cell starts at a neutral default.
 */
public final class RoomOverlayState {
    public final StateCell eventHandler;
    public final SnapshotStateMap gainLevels;
    public final StateCell isLoading;
    public final StateCell isMuted;
    public final StateCell isOnline;
    public final StateCell isPinned;
    public final StateCell isVisible;
    public final StateCell presence;
    public final StateCell role;
    public final String userId;
    public final StateCell userStatuses;
    public final SnapshotStateMap volumeLevels;

    public RoomOverlayState(String userId) {
        Intrinsics.d(userId, "userId");
        this.userId = userId;
        Boolean falseValue = Boolean.FALSE;
        EqualityPolicy equalityPolicy = EqualityPolicy.instance;
        this.isOnline = SharedUtils.createStateHolder(falseValue, equalityPolicy);
        this.isMuted = SharedUtils.createStateHolder(falseValue, equalityPolicy);
        // Holds a VideoState, starting at Disabled.
        this.isVisible = SharedUtils.createStateHolder(VideoState.Disabled.INSTANCE, equalityPolicy);
        // Holds a MicToggleState, starting at Disabled.
        this.isPinned = SharedUtils.createStateHolder(MicToggleState.Disabled.instance, equalityPolicy);
        // Starts as NoOpHandler, so events sent before a real handler is set are dropped.
        this.eventHandler = SharedUtils.createStateHolder(NoOpHandler.INSTANCE, equalityPolicy);
        SearchResults emptyResults = SearchResults.empty;
        this.userStatuses = SharedUtils.createStateHolder(SearchResults.SearchResultsFactory.empty(), equalityPolicy);
        this.presence = SharedUtils.createStateHolder(null, equalityPolicy);
        this.role = SharedUtils.createStateHolder(EmptyList2.instance, equalityPolicy);
        this.volumeLevels = new SnapshotStateMap();
        this.gainLevels = new SnapshotStateMap();
        this.isLoading = SharedUtils.createStateHolder(falseValue, equalityPolicy);
    }

    /**
     * Users missing from userStatuses report GOOD.
     */
    public final ConnectionQuality getStatus(String userId) {
        Intrinsics.d(userId, "userId");
        ConnectionQuality connectionQuality = (ConnectionQuality) MapLookup.get(userId, (ImmutableMap) this.userStatuses.getValue());
        return connectionQuality == null ? ConnectionQuality.GOOD : connectionQuality;
    }

    public final void sendEvent(CallAction callAction) {
        Intrinsics.d(callAction, "event");
        ((Function1) this.eventHandler.getValue()).invoke(callAction);
    }
}
