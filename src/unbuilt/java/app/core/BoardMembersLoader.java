/*
 * Deferred loader called with no arguments. Each invoke resolves the boards/{boardId}/members
 * collection through the repository's room API. It then returns a fresh observeCollection result,
 * built with the BoardMember serializer, the repository's IO dispatcher, MembersQuery, and a
 * RoomErrorHandler for that board id.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class BoardMembersLoader extends Lambda implements Function0 {
    public final RoomRepository repository;
    public final String boardId;

    public BoardMembersLoader(RoomRepository repository, String boardId) {
        super(0);
        this.repository = repository;
        this.boardId = boardId;
    }

    @Override
    public final Object invoke() {
        RoomRepository repository = this.repository;
        CollectionRef boards = repository.roomApi.collection("boards");
        String boardId = this.boardId;
        CollectionRef members = boards.document(boardId).collection("members");
        KSerializer<BoardMember> serializer = BoardMember.Companion.serializer();
        RoomErrorHandler errorHandler = new RoomErrorHandler(boardId);
        MembersQuery query = MembersQuery.INSTANCE;
        return FirebaseExtensionsKt.observeCollection(members, serializer, repository.ioDispatcher, query, errorHandler);
    }
}
