package app.core;

import java.util.LinkedHashSet;

/**
 * Supplies the union of two key lists plus the current user's key, returned as a LinkedHashSet.
 */
public final class MergedItemsSupplier extends LambdaBase implements ResultSupplier {
    public final BoidsPresenter source;
    public final ValueHolder<BuilderList<ElementKey>> firstItems;
    public final ValueHolder<BuilderList<ElementKey>> secondItems;

    public MergedItemsSupplier(BoidsPresenter source, ValueHolder<? extends BuilderList<ElementKey>> firstItemsHolder, ValueHolder<? extends BuilderList<ElementKey>> secondItemsHolder) {
        super(0);
        this.source = source;
        firstItems = (ValueHolder<BuilderList<ElementKey>>) (ValueHolder) firstItemsHolder;
        secondItems = (ValueHolder<BuilderList<ElementKey>>) (ValueHolder) secondItemsHolder;
    }

    @Override
    public final Object compute() {
        BuilderList<ElementKey> value = firstItems.getValue();
        // A null first list counts as empty. The second holder's value is passed on as it is.
        LinkedHashSet set = SetOperations.plus(value == null ? EmptyList2.EMPTY : value, secondItems.getValue());
        String userId = source.userId;
        // The user's key is added after both lists' items.
        return SetOperations.plusElement(set, new ElementKey(userId));
    }
}
