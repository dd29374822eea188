/*
 * Entry predicate that ignores the entry it is given and answers whether the captured node is
 * contained in the captured back stack.
 */
package app.core;

public final class BackStackFilter implements EntryPredicate {
    public final ItemCollection backStack;
    public final ItemCollection.ItemNode record;

    public BackStackFilter(ItemCollection backStack, ItemCollection.ItemNode itemNode) {
        this.backStack = backStack;
        this.record = itemNode;
    }

    @Override
    public final boolean test(FilterEntry navType) {
        ItemCollection backStack = this.backStack;
        Intrinsics.d(backStack, "$backStack");
        ItemCollection.ItemNode node = this.record;
        Intrinsics.d(node, "$record");
        Intrinsics.d(navType, "it");
        // navType plays no part in the result, so every entry gets the same answer for a given
        // backStack and record.
        boolean isBackStackMatch = CollectionQueries.containsItem(backStack, node);
        return isBackStackMatch;
    }
}
