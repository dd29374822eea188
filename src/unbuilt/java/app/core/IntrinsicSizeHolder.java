/*
 * Pairs a layout node with an observable slot for its measure policy. The slot starts empty, and
 * getMeasurePolicy throws until a policy has been stored in it.
 */
package app.core;

public final class IntrinsicSizeHolder {
    public final androidx.compose.ui.node.e node;
    public final MutableValue measurePolicyState;

    public IntrinsicSizeHolder(androidx.compose.ui.node.e node) {
        super();
        this.node = node;
        // The state holder starts at null and uses the default equality policy for change
        // detection.
        this.measurePolicyState = SharedUtils.createStateHolder(null, EqualityPolicies.defaultPolicy);
    }

    public final MeasurePolicy getMeasurePolicy() {
        MeasurePolicy measurePolicy = (MeasurePolicy)this.measurePolicyState.getValue();
        if(measurePolicy != null) {
            return measurePolicy;
        }
        throw new IllegalStateException("Intrinsic size is queried but there is no measure policy in place.".toString());
    }
}
