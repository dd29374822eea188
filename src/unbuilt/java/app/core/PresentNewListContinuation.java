/*
 * Holds the state of the suspending PagingDiffer.presentNewList across suspensions. Its fields
 * keep the lists, load states, lock and flag between steps, and label records where to resume.
 * invokeSuspend stores the result and calls presentNewList again with this object.
 */
package app.core;

@DebugMetadata(
        c = "androidx.paging.PagingDataDiffer",
        f = "PagingDataDiffer.kt",
        l = 460,
        m = "presentNewList"
)
public final class PresentNewListContinuation extends ContinuationImpl {
    public final PagingDiffer<Object> owner;

    public PresentNewListContinuation(PagingDiffer<Object> owner, Continuation3<? super PresentNewListContinuation> completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public PagingDiffer differ;
    public PageList oldList;
    public PageList newList;
    public LoadStates loadStates;
    public ResetLock lock;
    public boolean resetFlag;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh start.
        this.label |= 0x80000000;
        return PagingDiffer.presentNewList(owner, null, 0, 0, false, null, null, null, this);
    }
}
