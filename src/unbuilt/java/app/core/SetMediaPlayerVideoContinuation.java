/*
 * Continuation object for the suspending BoardElementRepository.setMediaPlayerVideo call. It holds
 * the resumed value and the state-machine label, and on resumption re-enters that method with
 * itself as the continuation.
 */
package app.core;

import java.io.Serializable;

@DebugMetadata(c = "fm.here.core.features.board.BoardElementRepository", f = "BoardElementRepository.kt", l = {556}, m = "setMediaPlayerVideo-jIp203M")
public final class SetMediaPlayerVideoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BoardElementRepository repository;

    public SetMediaPlayerVideoContinuation(BoardElementRepository boardElementRepository, Continuation<? super SetMediaPlayerVideoContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = boardElementRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set while the lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.repository.setMediaPlayerVideo(null, null, null, null, this);
        // A suspension marker is returned as is; a finished value is an Outcome and is wrapped in
        // ResultWrapper.
        if (serializable == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return serializable;
        }
        Outcome outcome = (Outcome) serializable;
        return new ResultWrapper<>(outcome);
    }
}
