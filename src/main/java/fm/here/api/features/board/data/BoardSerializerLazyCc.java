/*
 * Fetches the LineElement.DrawMode companion's serializer only when invoke is called; the
 * stateless INSTANCE is the one object every caller shares.
 */
package fm.here.api.features.board.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the serializer for a lazy holder.
public final class BoardSerializerLazyCc extends Lambda implements Function0 {
    public static final BoardSerializerLazyCc INSTANCE = new BoardSerializerLazyCc(0);

    @Override
    public final Object invoke() {
        return LineElement.DrawMode.Companion.serializer();
    }

    /**
     * The int is the arity handed to Kotlin's Lambda; INSTANCE passes 0, matching the no-argument
     * invoke of Function0.
     */
    public BoardSerializerLazyCc(int i) {
        super(i);
    }
}
