/*
 * Supplies an ArtboardLayerState built from the value flow and the layer store when the flow
 * currently holds a non-null value, and null otherwise; the check is repeated on each call.
 */
package app.core;

public final class ValueIfPresentSupplier extends g17 implements h45 {
    public final hhc<BoardItem.ArtboardBoardItem> $valueFlow;
    public final LayerStateStore $params;

    public ValueIfPresentSupplier(ng8 valueFlow, LayerStateStore params) {
        super(0);
        this.$valueFlow = valueFlow;
        this.$params = params;
    }

    @Override
    public final Object d() {
        if (this.$valueFlow.getValue() != null) {
            return new ArtboardLayerState(this.$valueFlow, this.$params);
        }
        return null;
    }
}
