/*
 * Supplies a shared zero-arity action whose d() returns vqd.a. EmojiGrid uses INSTANCE when
 * onLoadMore is omitted.
 */
package app.core;

public final class NoOpEmptyAction extends g17 implements h45 {
    public static final NoOpEmptyAction INSTANCE = new NoOpEmptyAction(0);

    public NoOpEmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Object d() {
        return vqd.a;
    }
}
