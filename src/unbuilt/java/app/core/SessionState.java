package app.core;

public final class SessionState {
    public final CoroutineScope store;
    public final BoardElementRepository dispatcher;
    public final StateFlow stateFlow;

    public SessionState(CoroutineScope scope, BoardElementRepository boardElementRepository) {
        super();
        this.store = scope;
        this.dispatcher = boardElementRepository;
        // Starts as null; readers must handle that until a value is emitted.
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
    }

    public static final class Companion {}
}
