/*
 * Continuation for the suspending delete call of BoardApi; resuming it stores the result and
 * re-enters delete with this continuation.
 */
package app.core;

@CoroutineMetadata(c="fm.here.api.features.board.BoardElementService", f="BoardElementService.kt", l=53, m="delete-TJT6r_k")
public final class DeleteContinuation extends ContinuationImpl {
    public Object result;
    public final BoardApi service;
    public int label;

    public DeleteContinuation(BoardApi boardapi, Continuation3<? super DeleteContinuation> continuation) {
        super((Continuation3) continuation);
        this.service = boardapi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the continuation as being resumed.
        label = 0x80000000 | label;
        obj = service.delete(null, null, this);
        // A suspension marker passes through; any other value is a DeleteOutcome wrapped in
        // ResultWrapper.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new ResultWrapper((DeleteOutcome) obj);
    }
}
