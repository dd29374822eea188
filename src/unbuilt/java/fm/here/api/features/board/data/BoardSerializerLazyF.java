package fm.here.api.features.board.data;

import app.core.Function0;
import app.core.Lambda;

// Supplies the serializer for a lazy holder.
public final class BoardSerializerLazyF extends Lambda implements Function0 {
    public static final BoardSerializerLazyF INSTANCE = new BoardSerializerLazyF(0);

    @Override
    public final Object invoke() {
        // Returns the shared MediaType serializer singleton, so every call yields the same
        // instance.
        return BoardElementTypes.MediaType.Serializer.INSTANCE;
    }

    public BoardSerializerLazyF(int i) {
        super(i);
    }
}
