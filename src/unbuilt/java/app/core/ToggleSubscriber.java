/*
 * A visitor wrapper that runs the delegate either before or after handing the callback a new
 * wrapper. When inverted is false the delegate visits first; when it is true the delegate visits
 * after.
 */
package app.core;

public final class ToggleSubscriber implements Callback.Visitor<Object> {
    public final Callback.Visitor delegate;
    public final boolean inverted;

    public ToggleSubscriber(Callback.Visitor delegate, boolean inverted) {
        super();
        this.delegate = delegate;
        this.inverted = inverted;
    }

    @Override
    public void visit(Callback<Object> callback) {
        boolean inverted = this.inverted;
        Callback.Visitor delegate = this.delegate;
        if(!inverted) {
            delegate.visit(callback);
        }
        // The callback receives a fresh wrapper with the same delegate and flag, so nested visits
        // keep the same order.
        callback.accept(new ToggleSubscriber(delegate, inverted));
        if(inverted) {
            delegate.visit(callback);
        }
    }
}
