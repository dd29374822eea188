/*
 * Adapts a GroupedMeasurePolicy to the MeasurePolicy interface. Measurement and each of the four
 * intrinsic-size queries first turn the given scope into a node list through m.a, then pass that
 * list, together with the scope and the size argument, to the matching method of the wrapped
 * policy.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class NodeMeasurePolicy implements MeasurePolicy {
    /**
     * Fixed to ReactionsOverlayLayout.DEFAULT by the constructor, and every method delegates to
     * it.
     */
    public final GroupedMeasurePolicy policy;

    public NodeMeasurePolicy() {
        policy = ReactionsOverlayLayout.DEFAULT;
    }

    @Override
    public int a(androidx.compose.ui.node.p nodeCoordinator, List measurables,
                 int height) {
        // Method a answers the maximum intrinsic height.
        ArrayList nodes = androidx.compose.ui.node.m.a(nodeCoordinator);
        return policy.maxIntrinsicHeight(nodeCoordinator, nodes, height);
    }

    @Override
    public int b(androidx.compose.ui.node.p nodeCoordinator, List measurables,
                 int height) {
        // Method b answers the minimum intrinsic height.
        ArrayList nodes = androidx.compose.ui.node.m.a(nodeCoordinator);
        return policy.minIntrinsicHeight(nodeCoordinator, nodes, height);
    }

    @Override
    public int c(androidx.compose.ui.node.p nodeCoordinator, List measurables,
                 int height) {
        // Method c answers the maximum intrinsic width, passing the given size through unchanged.
        ArrayList nodes = androidx.compose.ui.node.m.a(nodeCoordinator);
        return policy.maxIntrinsicWidth(nodeCoordinator, nodes, height);
    }

    @Override
    public LayoutResult measure(Density measureScope, List<? extends LayoutChild> measurables,
                                long constraints) {
        // Constraints are passed through as given.
        ArrayList nodes = androidx.compose.ui.node.m.a(measureScope);
        return policy.measure(measureScope, nodes, constraints);
    }

    @Override
    public int e(androidx.compose.ui.node.p nodeCoordinator, List measurables,
                 int height) {
        // Method e answers the minimum intrinsic width.
        ArrayList nodes = androidx.compose.ui.node.m.a(nodeCoordinator);
        return policy.minIntrinsicWidth(nodeCoordinator, nodes, height);
    }
}
