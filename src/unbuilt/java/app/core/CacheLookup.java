/*
 * Zero-argument supplier whose compute passes the image item's key to store.c.b and returns that
 * call's result unchanged.
 */
package app.core;

public final class CacheLookup extends LambdaBase implements ResultSupplier {
    public final i66 store;
    public final BoardItem.ImageBoardItem item;

    public CacheLookup(BoardItem.ImageBoardItem item, i66 store) {
        super(0);
        this.store = store;
        this.item = item;
    }

    @Override
    public final Object compute() {
        return this.store.c.b(this.item.key);
    }
}
