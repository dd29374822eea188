package app.core;

/**
 * Finds the message whose id matches the id of the owner's screen, or returns null.
 */
public final class ActiveItemFinder extends ArityFunction implements UnaryFunction {

    public final ChatMessageOptionsPresenter owner;

    public ActiveItemFinder(ChatMessageOptionsPresenter owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Returns the first match in iteration order; an empty collection or no match gives null.
     * Input that is not a MessageCollection throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        Iterable it = (MessageCollection) o;
        RuntimeChecks.checkNotNullParameter(it, "it");
        for (Object element : it) {
            if (RuntimeChecks.areEqual(((MessageRecord) element).id, owner.screen.id)) {
                return (MessageRecord) element;
            }
        }
        return null;
    }
}
