package fm.here.api.features.board.data;

import app.core.Function0;
import app.core.Lambda;

// Supplies the serializer for a lazy holder.
public final class BoardSerializerLazyC extends Lambda implements Function0 {
    public static final BoardSerializerLazyC INSTANCE = new BoardSerializerLazyC(0);

    @Override
    public final Object invoke() {
        // Returns the shared ClipType serializer singleton, so every call yields the same
        // instance.
        return BoardElementTypes.ClipType.Serializer.INSTANCE;
    }

    public BoardSerializerLazyC(int i) {
        super(i);
    }
}
