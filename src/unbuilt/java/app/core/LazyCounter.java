/*
 * Counter that reads its count from the kind of the InputSource held in a state holder. The holder
 * is created once from currentValue and compares values with ValueEquality.
 */
package app.core;

public final class LazyCounter implements Counter {
    public final StateHolder stateHolder;
    public Function1<InputSource, Boolean> filter;

    public LazyCounter(int currentValue, ValueSource min) {
        this.stateHolder = SharedUtils.createStateHolder(new InputSource(currentValue), ValueEquality.INSTANCE);
    }

    @Override
    public final int count() {
        return ((InputSource) stateHolder.getValue()).kind;
    }
}
