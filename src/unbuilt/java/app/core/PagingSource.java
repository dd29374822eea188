/*
 * Indexed source of paged data: items by position, a size, a load state and a suspending call that
 * fetches a page.
 */
package app.core;

import app.core.vqd;

public interface PagingSource<T> {
    T get(int i);

    Object fetchPage(Continuation3<? super vqd> continuation3);

    int getSize();

    LoadState getLoadState();
}
