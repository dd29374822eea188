/*
 * Continuation state for RoomMemberRepository.invite. On resume it records the result, flags the
 * label and calls invite again with itself as the continuation.
 */
package app.core;

import java.io.Serializable;

@CoroutineDebugInfo(c = "fm.here.core.features.room.RoomMemberRepository", f = "RoomMemberRepository.kt", l = { 98 }, m = "invite-pZklwcU")
public final class RoomInviteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RoomMemberRepository repository;

    public RoomInviteContinuation(RoomMemberRepository roomMemberRepository,
                           Continuation3<? super RoomInviteContinuation> continuation3) {
        super((Continuation3) continuation3);
        this.repository = roomMemberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so invite goes on from the state saved
        // here.
        this.label |= Integer.MIN_VALUE;
        Serializable inviteResult = this.repository.invite(null, null, null, this);
        // A suspension marker is passed through unchanged; a finished value is cast to ValuePair
        // and wrapped in a ResultWrapper.
        return inviteResult == CoroutineSingletons.COROUTINE_SUSPENDED ? inviteResult : new ResultWrapper<>((ValuePair) inviteResult);
    }
}
