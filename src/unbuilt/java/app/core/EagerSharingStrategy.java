package app.core;

/**
 * Ignores the subscription count and emits a single START command, so sharing begins at once.
 */
public final class EagerSharingStrategy implements SharingStrategy {
    @Override
    public final Flow<SharingCommand> command(ValueHolder2<Integer> subscriptionCount) {
        return (Flow<SharingCommand>) (Flow) new SingleValueFlow(SharingCommand.START);
    }

    @Override
    public final String toString() {
        return "SharingStarted.Eagerly";
    }
}
