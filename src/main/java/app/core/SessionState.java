package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionState {
    // Its readers take store as the board's repository (RoomExitTask2 deletes the user's screen share through it) and
    // dispatcher as the scope the exit tasks run in (ExitRoomAction).
    public final BoardElementRepository store;
    public final CoroutineScope dispatcher;
    public final MutableStateFlow<RoomId> stateFlow;

    public SessionState(CoroutineScope scope, BoardElementRepository boardElementRepository) {
        super();
        this.store = boardElementRepository;
        this.dispatcher = scope;
        // Starts as null; readers must handle that until a value is emitted.
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
    }

    public static final class Companion {}
}
