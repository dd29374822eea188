/*
 * Holds the state of a suspended setValue call on a DatabaseReference: result keeps the resumed
 * value and label the resume point. Resuming sets label's sign bit, which by coroutine convention
 * marks the call as a resumption, then re-enters setValue with this continuation.
 */
package app.core;

@DebugMetadata(c = "dev.gitlive.firebase.database.DatabaseReference", f = "database.kt", l = {178, 178}, m = "setValue")
public final class SetValueContinuation<T> extends ContinuationImpl {
    public Object result;
    public int label;
    public final DatabaseReference owner;

    public SetValueContinuation(DatabaseReference reference, Continuation3<? super SetValueContinuation> continuation) {
        super((Continuation3) continuation);
        this.owner = reference;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setValue(null, null, false, this);
    }
}
