/*
 * LazyColumn content lambda. Each time it is invoked it passes the number from state.pager.a() to
 * scope.e, together with a ListSectionItem built from the same state and callbacks and wrapped in
 * oy1.
 */
package app.core;

public final class ListSectionRenderer extends g17 implements j45 {
    public final SearchState3 state;
    public final RelativeDateFormatter callbacks;

    public ListSectionRenderer(SearchState3 searchState3, RelativeDateFormatter relativeDateFormatter) {
        super(1);
        this.state = searchState3;
        this.callbacks = relativeDateFormatter;
    }

    @Override
    public final Object invoke(Object obj) {
        l97 scope = (l97) obj;
        qi6.d(scope, "$this$LazyColumn");
        SearchState3 searchState3 = this.state;
        // The number is read at invocation, not at construction, so a later call sees the pager's
        // value at that moment.
        int count = searchState3.pager.a();
        ListSectionItem item = new ListSectionItem(searchState3, this.callbacks);
        oy1 composable = new oy1(1181419918, item, true);
        scope.e(count, null, k97.a, composable);
        return vqd.a;
    }
}
