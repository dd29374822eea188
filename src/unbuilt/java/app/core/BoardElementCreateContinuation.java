/*
 * Continuation state for BoardElementService.create. On resume it saves the incoming result, marks
 * the label and calls create again with itself as the continuation.
 */
package app.core;

import java.io.Serializable;

@CoroutineDebugInfo(c = "fm.here.api.features.board.BoardElementService", f = "BoardElementService.kt", l = { 86 }, m = "create--MwHsUI")
public final class BoardElementCreateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BoardElementService service;

    public BoardElementCreateContinuation(BoardElementService boardElementService, Continuation3<? super BoardElementCreateContinuation>
            continuation3) {
        super((Continuation3) continuation3);
        this.service = boardElementService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets create tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Serializable created = this.service.create(null, null, this);
        // The suspension marker is returned as is; any other value is cast to ValuePair and
        // wrapped in a ResultWrapper.
        return created == CoroutineSingletons.COROUTINE_SUSPENDED ? created : new ResultWrapper<>((ValuePair) created);
    }
}
