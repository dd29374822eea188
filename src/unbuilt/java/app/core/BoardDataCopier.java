/*
 * Two-argument function that returns a copy of a BoardElementTypes with its document id set to the
 * given string; every other copy argument is passed as null, followed by two fixed int values.
 */
package app.core;

import fm.here.api.features.board.data.BoardElementTypes;

public final class BoardDataCopier extends Lambda implements Function2 {
    public static final BoardDataCopier INSTANCE = new BoardDataCopier(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        BoardElementTypes boardElementTypes = (BoardElementTypes) p1;
        String documentId = (String) p2;
        // A null element or document id throws before any copy is made.
        Intrinsics.checkNotNullParameter(boardElementTypes, "it");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        return BoardElementTypes.copy(boardElementTypes, documentId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -2, 1023);
    }

    public BoardDataCopier(int i) {
        super(i);
    }
}
