package fm.here.api.features.board.data;

import app.core.Function0;
import app.core.Lambda;

// Supplies the serializer for a lazy holder.
public final class BoardSerializerLazyCc extends Lambda implements Function0 {
    public static final BoardSerializerLazyCc INSTANCE = new BoardSerializerLazyCc(0);

    @Override
    public final Object invoke() {
        // Returns the shared LineType serializer singleton, so every call yields the same
        // instance.
        return LineElement.LineType.Serializer.INSTANCE;
    }

    public BoardSerializerLazyCc(int i) {
        super(i);
    }
}
