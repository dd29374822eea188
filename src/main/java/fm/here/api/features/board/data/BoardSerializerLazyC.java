/*
 * Fetches the ClipType companion's serializer only when invoke is called, so the lookup happens on
 * demand; the stateless INSTANCE is the one object every caller shares.
 */
package fm.here.api.features.board.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the serializer for a lazy holder.
public final class BoardSerializerLazyC extends Lambda implements Function0 {
    public static final BoardSerializerLazyC INSTANCE = new BoardSerializerLazyC(0);

    @Override
    public final Object invoke() {
        return BoardElementTypes.ClipType.Companion.serializer();
    }

    /**
     * The int is the arity handed to Kotlin's Lambda; INSTANCE passes 0, matching the no-argument
     * invoke of Function0.
     */
    public BoardSerializerLazyC(int i) {
        super(i);
    }
}
