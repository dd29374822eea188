/*
 * Fetches the MediaType companion's serializer only when invoke is called, so the lookup happens
 * on demand; the stateless INSTANCE is shared by every caller.
 */
package fm.here.api.features.board.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the serializer for a lazy holder.
public final class BoardSerializerLazyF extends Lambda implements Function0 {
    public static final BoardSerializerLazyF INSTANCE = new BoardSerializerLazyF(0);

    @Override
    public final Object invoke() {
        return BoardElementTypes.MediaType.Companion.serializer();
    }

    /**
     * The int is the arity handed to Kotlin's Lambda; INSTANCE passes 0, matching the no-argument
     * invoke of Function0.
     */
    public BoardSerializerLazyF(int i) {
        super(i);
    }
}
