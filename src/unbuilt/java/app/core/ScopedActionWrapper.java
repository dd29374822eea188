/*
 * invoke first runs action with the scope and the parameters. It then hands the result to
 * callback.onEnter and finally returns it.
 */
package app.core;

/**
 * Scoped definition that creates the instance and passes it to the config's callback.
 */
public final class ScopedActionWrapper extends g17 implements x45 {

    public final x45 action;
    public final ScopeConfig callback;

    public ScopedActionWrapper(RoomViewModelCreator creator, ScopeConfig config) {
        super(2);
        this.action = creator;
        this.callback = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wdb scope = (wdb) obj;
        p59 params = (p59) obj2;

        qi6.d(scope, "$this$scoped");
        qi6.d(params, "params");

        Object instance = this.action.invoke(scope, params);
        // onEnter runs before the instance is returned, so an exception thrown there leaves the
        // caller with no instance.
        callback.onEnter.invoke(instance);
        return instance;
    }
}
