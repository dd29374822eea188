/*
 * Continuation object for the suspend RoomDecorRepository.fetchAll; when resumed it stores the
 * result, marks label and calls fetchAll again with itself so that call can continue from where it
 * suspended.
 */
package app.core;

@DebugMetadata(c = "fm.here.core.features.room.RoomDecorRepository", f = "RoomDecorRepository.kt", l = {37}, m = "fetchAll")
public final class RoomDecorFetchAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoomDecorRepository repository;

    public RoomDecorFetchAllContinuation(RoomDecorRepository repository, Continuation3<? super RoomDecorFetchAllContinuation> continuation) {
        super((Continuation3) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing 0x80000000 sets only the top bit and leaves the lower bits of label intact.
        this.label |= 0x80000000;
        return RoomDecorRepository.fetchAll(this.repository, this);
    }
}
