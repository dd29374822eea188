/*
 * Observes the friend requests that requesterId has sent and that are still pending. The
 * friendRequests collection is narrowed twice, once with the requester field and once with status
 * "pending". The result is observed with the FriendRequest serializer, IdentityLambda as the
 * mapper and FriendRequestsErrorHandler for failures.
 */
package app.core;

public final class PendingFriendRequestsQuery extends LambdaBase implements Function0 {
    public final FriendRequestsRepository database;
    public final String requesterId;

    public PendingFriendRequestsQuery(FriendRequestsRepository database, String requesterId) {
        super(0);
        this.database = database;
        this.requesterId = requesterId;
    }

    @Override
    public final Object compute() {
        FriendRequestsRepository db = database;
        return FirebaseExtensionsKt.observeDocumentWithFailure(FirestoreQueryUtil.buildQuery(FirestoreQueryUtil.buildQuery(db.firestore.collection("friendRequests"), new FieldFilter("requester", requesterId)), new FieldFilter("status", "pending")), FriendRequest.Companion.serializer(), db.context, IdentityLambda.INSTANCE, FriendRequestsErrorHandler.INSTANCE);
    }
}
