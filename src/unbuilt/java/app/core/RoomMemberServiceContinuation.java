/*
 * Resumes the RoomMemberService join coroutine. When resumed it stores the incoming result, flags
 * the label and calls joinRoom again with this continuation. A suspension marker from that call is
 * passed straight back. A finished JoinResult is wrapped in a ResultWrapper.
 */
package app.core;

@DebugMetadata(c = "fm.here.api.features.room.service.RoomMemberService", f = "RoomMemberService.kt", l = 30, m = "")
public final class RoomMemberServiceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RoomMemberService this$0;

    public RoomMemberServiceContinuation(RoomMemberService service, Continuation<? super RoomMemberServiceContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the continuation as resumed
        label |= Integer.MIN_VALUE;
        // The null arguments are passed through unchanged, and joinRoom is given this continuation
        // as its frame.
        Object outcome = this.this$0.joinRoom(null, null, this);
        // Passing the suspension marker through unchanged lets the caller suspend as well. Only a
        // completed value is wrapped.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            JoinResult result = (JoinResult) outcome;
            return new ResultWrapper<>(result);
        }
    }
}
