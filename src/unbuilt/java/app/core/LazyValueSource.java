/*
 * Each call builds a new value through ValueFactory from the owning holder's current context and
 * state.
 */
package app.core;

public final class LazyValueSource extends Lambda implements Function0 {
    public final ValueHolder owner;

    public LazyValueSource(ValueHolder valueHolder) {
        super(0);
        this.owner = valueHolder;
    }

    @Override
    public final Object compute() {
        ValueHolder holder = this.owner;
        return ValueFactory.create(holder.context, holder.state);
    }
}
