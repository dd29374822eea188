/*
 * One-argument lambda that casts its argument to q73 and returns a new RegistrationDisposable for
 * the stored owner and child on every call.
 */
package app.core;

import app.core.bhd;
import app.core.j45;
import app.core.q73;

public final class RegistrationDisposableFactory extends LambdaBase implements j45 {
    public final bhd<Object> owner;
    /**
     * An inner-class instance of bhd, so it is tied to an enclosing bhd object.
     */
    public final bhd<Object>.a<Object, Object> child;

    public RegistrationDisposableFactory(bhd<Object> owner, bhd<Object>.a<Object, Object> child) {
        super(1);
        this.owner = owner;
        this.child = child;
    }

    @Override
    public final Object invoke(Object arg) {
        q73 scope = (q73) arg;
        return new RegistrationDisposable(this.owner, this.child);
    }
}
