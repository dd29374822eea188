/*
 * Each compute call returns a new state holder for the captured value, using structural equality.
 */
package app.core;

public final class StateCell extends LambdaBase implements ResultSupplier<MutableState> {
    public final Object value;

    public StateCell(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final MutableState compute() {
        return SharedUtils.createStateHolder(value, StructuralEquality.INSTANCE);
    }
}
