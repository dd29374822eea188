/*
 * Builds a Firestore query on the friendRequests collection, filtered to documents whose receiver
 * equals receiverId and whose status is pending. It observes the results through
 * FirebaseExtensionsKt.observeDocumentWithFailure.
 */
package app.core;

import app.core.g17;
import kotlinx.serialization.KSerializer;

public final class FriendRequestsQuery extends g17 implements ResultSupplier {
    public final FirestoreStore store;
    public final String receiverId;

    public FriendRequestsQuery(FirestoreStore store, String receiverId) {
        super(0);
        this.store = store;
        this.receiverId = receiverId;
    }

    @Override
    public Object compute() {
        FirestoreStore store = this.store;
        FirestoreQuery receiverQuery = FirestoreQueryUtil.buildQuery(store.firestore.collection("friendRequests"), new FieldFilter("receiver", this.receiverId));
        // The filters are chained, so a document must match both the receiver and the pending
        // status.
        FirestoreQuery query = FirestoreQueryUtil.buildQuery(receiverQuery, new FieldFilter("status", "pending"));
        KSerializer<FriendRequest> serializer = FriendRequest.Companion.serializer();
        ThrowableIdentity errorMapper = ThrowableIdentity.INSTANCE;
        // Documents are decoded with FriendRequest's serializer, using the store's context,
        // PassThroughFirstArg and the ThrowableIdentity error mapper.
        return FirebaseExtensionsKt.observeDocumentWithFailure(query, serializer, store.context, PassThroughFirstArg.INSTANCE, errorMapper);
    }
}
