/*
 * Holds one Store reference, set once at construction and never reassigned.
 */
package app.core;

public final class StoreHolder {
    public final Store delegate;

    public StoreHolder(Store store) {
        this.delegate = store;
    }
}
