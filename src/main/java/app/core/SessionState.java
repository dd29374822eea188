package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionState {
    public final CoroutineScope store;
    // BoardElementRepository (the canvas, not in the build yet): ExitRoomAction deletes the user's camera through it.
    public final Object dispatcher;
    public final MutableStateFlow<RoomId> stateFlow;

    public SessionState(CoroutineScope scope, Object boardElementRepository) {
        super();
        this.store = scope;
        this.dispatcher = boardElementRepository;
        // Starts as null; readers must handle that until a value is emitted.
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
    }

    public static final class Companion {}
}
