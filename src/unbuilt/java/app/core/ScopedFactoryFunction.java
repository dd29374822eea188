/*
 * Wraps a two-argument factory so that each object it creates is also handed to a listener. invoke
 * checks that the scope and parameters are non-null, calls the factory, and passes the result to
 * callback.action. It then returns that same result, so the callback has run before the caller
 * receives the object.
 */
package app.core;

public final class ScopedFactoryFunction extends Lambda implements Function2 {
    public final Listener2 callback;
    public final Function2 factory;

    public ScopedFactoryFunction(ChatViewModelFactory function2, Listener2 listener2) {
        super(2);
        this.factory = function2;
        this.callback = listener2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        Parameters parameters = (Parameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "params");
        Object obj3 = this.factory.invoke(scope, parameters);
        this.callback.action.invoke(obj3);
        return obj3;
    }
}
