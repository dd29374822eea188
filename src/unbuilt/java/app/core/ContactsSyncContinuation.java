/*
 * Resume state for the contacts sync suspend call. Resuming stores the value, marks the label and
 * re-enters the owner's fetch with this object as its continuation.
 */
package app.core;

import java.io.Serializable;

@DebugMetadata(c = "fm.here.core.features.contacts.ContactsManager", f = "ContactsManager.kt", l = {24}, m = "sync-OqEelak")
public final class ContactsSyncContinuation extends ContinuationImpl {

    public ContactsSyncContinuation(SnapshotFetcher primaryConstructor, Continuation<? super ContactsSyncContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = primaryConstructor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets fetch tell a resumption from a fresh call and continue from
        // its saved state.
        this.label |= Integer.MIN_VALUE;
        Serializable objFetch = owner.fetch(null, this);
        // If fetch suspends again, the marker is passed up unchanged; otherwise the payload is
        // wrapped in a Result.
        if (objFetch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objFetch;
        }
        SyncPayload payload = (SyncPayload) objFetch;
        return new Result<>(payload);
    }

    public final SnapshotFetcher owner;
    public Object result;
    public int label;
}
