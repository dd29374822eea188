/*
 * Fetches the ImageType companion's serializer only when invoke is called, so the lookup happens
 * on demand; the stateless INSTANCE is shared by every caller.
 */
package fm.here.api.features.board.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the serializer for a lazy holder.
public final class BoardSerializerLazyE extends Lambda implements Function0 {
    public static final BoardSerializerLazyE INSTANCE = new BoardSerializerLazyE(0);

    @Override
    public final Object invoke() {
        return BoardElementTypes.ImageType.Companion.serializer();
    }

    /**
     * The int is the arity handed to Kotlin's Lambda; INSTANCE passes 0, matching the no-argument
     * invoke of Function0.
     */
    public BoardSerializerLazyE(int i) {
        super(i);
    }
}
