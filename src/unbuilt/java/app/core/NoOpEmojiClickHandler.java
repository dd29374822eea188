package app.core;

/**
 * Default for EmojiGrid's onItemClick. It ignores the item, and one shared instance serves every
 * grid.
 */
public final class NoOpEmojiClickHandler extends g17 implements j45 {
    public static final NoOpEmojiClickHandler INSTANCE = new NoOpEmojiClickHandler(1);

    public NoOpEmojiClickHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        qi6.d((MediaItem) p1, "it");
        return vqd.a;
    }
}
