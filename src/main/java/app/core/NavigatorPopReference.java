/*
 * Wraps a HereNavigator as a no-argument function for a back handler. invoke casts the bound
 * receiver to HereNavigator and pops with no result, so any other receiver fails with
 * ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** HereNavigator::pop as the back handler's callback (NavigationFactory.createNavigator). */
public final class NavigatorPopReference extends FunctionReferenceImpl implements Function0 {
    public NavigatorPopReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return ((HereNavigator) this.receiver).pop(null);
    }
}
