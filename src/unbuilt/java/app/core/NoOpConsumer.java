/*
 * Shared one-argument function that requires a non-null EmoteEvent argument and returns Unit
 * without doing anything else.
 */
package app.core;

public final class NoOpConsumer extends LambdaBase implements Function1 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((EmoteEvent) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpConsumer(int arity) {
        super(arity);
    }
}
