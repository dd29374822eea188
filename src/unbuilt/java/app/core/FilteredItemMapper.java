/*
 * Function that wraps each SearchResultItem in a new FilteredItem, together with the stored owner
 * and predicate.
 */
package app.core;

public final class FilteredItemMapper extends LambdaBase implements Function1 {
    public final FilterOwner owner;
    public final Function1<SearchResultItem, Boolean> predicate;

    public FilteredItemMapper(FilterOwner owner, Function1<? super SearchResultItem, Boolean> predicate) {
        super(1);
        this.owner = owner;
        this.predicate = (Function1<SearchResultItem, Boolean>) predicate;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchResultItem item = (SearchResultItem) obj;
        // A null item fails here with a null-parameter exception before any wrapper is built.
        Intrinsics.checkNotNullParameter(item, "");
        return new FilteredItem(owner, item, predicate);
    }
}
