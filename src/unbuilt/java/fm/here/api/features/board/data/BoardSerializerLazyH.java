package fm.here.api.features.board.data;

import app.core.Function0;
import app.core.Lambda;

// Supplies the serializer for a lazy holder.
public final class BoardSerializerLazyH extends Lambda implements Function0 {
    public static final BoardSerializerLazyH INSTANCE = new BoardSerializerLazyH(0);

    @Override
    public final Object invoke() {
        // Returns the shared PlayerState serializer singleton, so every call yields the same
        // instance.
        return BoardElementTypes.PlayerState.Serializer.INSTANCE;
    }

    public BoardSerializerLazyH(int i) {
        super(i);
    }
}
