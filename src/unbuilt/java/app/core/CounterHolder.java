/*
 * Wraps a paging differ; update writes the given value into the differ state's current value.
 */
package app.core;

public final class CounterHolder {
    public final PagingDiffer<Object> counter;

    public CounterHolder(PagingDiffer<Object> pagingDiffer) {
        this.counter = pagingDiffer;
    }

    public final void update(int index, int value) {
        this.counter.state.setCurrent(value);
    }
}
