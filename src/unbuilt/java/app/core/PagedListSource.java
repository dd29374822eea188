/*
 * Lazy-layout item source that also exposes a paging state and a refresh state.
 */
package app.core;

public interface PagedListSource extends LazyLayoutItems {
    ItemProvider getPagingState();

    RefreshState getRefreshState();
}
