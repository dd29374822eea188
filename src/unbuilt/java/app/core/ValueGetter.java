/*
 * Supplies the current scope of a RoomStateHolder's session store, read fresh on each compute call
 * rather than captured once.
 */
package app.core;

public final class ValueGetter extends LambdaBase implements ResultSupplier {
    public final RoomStateHolder owner;

    public ValueGetter(RoomStateHolder roomStateHolder) {
        super(0);
        this.owner = roomStateHolder;
    }

    @Override
    public final Object compute() {
        return this.owner.sessionStore.scope;
    }
}
