/*
 * Adapts a focus target node to FocusNodes.evaluate as a shared one-argument function.
 */
package app.core;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusOwnerLambda extends LambdaBase implements Function1 {
    /**
     * Holds no state, so the single INSTANCE can be shared by every caller.
     */
    public static final FocusOwnerLambda INSTANCE = new FocusOwnerLambda(1);

    public FocusOwnerLambda(int i) {
        super(i);
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        return FocusNodes.evaluate((FocusTargetNode) obj);
    }
}
