/*
 * Supplier that makes a new array of lists, with one null slot per flow in $elements.
 */
package app.core;

import java.util.List;

public final class ListArrayFactory extends LambdaBase<List<? extends RtcCandidatePairStats>[]> implements ResultSupplier<List<? extends RtcCandidatePairStats>[]> {
    public final Flow[] $elements;

    public ListArrayFactory(Flow[] flowArr) {
        super(0);
        this.$elements = flowArr;
    }

    @Override
    public final Object invoke() {
        return new List[this.$elements.length];
    }
}
