package app.core;

/**
 * Publishes interactions on one MutableSharedFlow, which is also exposed as the interaction
 * stream.
 */
public final class ChannelEventSource implements InteractionSource {
    public final MutableSharedFlow events = SharedFlowFactory.create(0, 16, BufferOverflow.DROP_OLDEST, 1);

    @Override
    public final boolean tryEmit(Interaction interaction) {
        // Returns the flow's own result, so a false result reports an emission the flow did not
        // accept.
        return events.tryEmit(interaction);
    }

    @Override
    public final Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        Object result = events.emit(interaction, continuation);
        // Passes the suspension marker through when emit suspends; otherwise it returns Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final MutableSharedFlow getInteractions() {
        return events;
    }
}
