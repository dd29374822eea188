/*
 * Wraps a mutable value together with a scope context, passing every get and set straight to the
 * wrapped value.
 */
package app.core;

public final class DelegatedState<T> implements MutableState<T>, MutableValue<T> {

    public final ScopeContext coroutineContext;

    /**
     * The wrapped value is the only storage, so changes made through this object and through it
     * directly are the same state.
     */
    public final MutableValue<T> state;

    public DelegatedState(MutableValue<T> mutableValue, ScopeContext context) {
        this.coroutineContext = context;
        this.state = mutableValue;
    }

    @Override
    public final ScopeContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final T getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(T t) {
        this.state.setValue(t);
    }
}
