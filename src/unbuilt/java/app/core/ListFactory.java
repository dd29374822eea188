/*
 * Singleton supplier whose compute returns a fresh StateContainer on every call.
 */
package app.core;

public final class ListFactory extends Lambda implements ResultSupplier {
    public static final ListFactory INSTANCE = new ListFactory(0);

    @Override
    public final Object compute() {
        return new StateContainer<>();
    }

    public ListFactory(int arity) {
        super(arity);
    }
}
