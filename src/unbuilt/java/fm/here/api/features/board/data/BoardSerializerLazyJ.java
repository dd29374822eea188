package fm.here.api.features.board.data;

import app.core.Function0;
import app.core.Lambda;

// Supplies the serializer for a lazy holder.
public final class BoardSerializerLazyJ extends Lambda implements Function0 {
    public static final BoardSerializerLazyJ INSTANCE = new BoardSerializerLazyJ(0);

    @Override
    public final Object invoke() {
        // Returns the shared ElementClass serializer singleton, so every call yields the same
        // instance.
        return BoardElementTypes.ElementClass.Serializer.INSTANCE;
    }

    public BoardSerializerLazyJ(int i) {
        super(i);
    }
}
