/*
 * Tests whether a pointer lies within a node's measured bounds in root coordinates, returning
 * false when the node or its coordinator tail is detached.
 */
package app.core;

import androidx.compose.ui.node.NodeCoordinator;

public final class LayoutHitTest {
    public static final boolean isPointerInside(PointerTargetNode layoutNode, long pointerPosition) {
        if (layoutNode.getNode().isAttached) {
            NodeCoordinator coordinator = LayoutNodeLookup.requireLayoutNode(layoutNode).nodes.innerCoordinator;
            if (coordinator.getTail().isAttached) {
                long size = coordinator.measuredSize;
                long position = PositionHelpers.positionInRoot(coordinator);
                float left = OffsetValues.getX(position);
                float top = OffsetValues.getY(position);
                // Size packs the width in its high 32 bits and the height in its low 32 bits.
                // Example: position (10, 20) with size 100x50 gives right 110 and bottom 70. Edges
                // are inclusive, so (110, 70) counts as inside.
                float right = left + ((int) (size >> 32));         // width
                float bottom = top + ((int) (size & 0xFFFFFFFFL)); // height

                float x = OffsetValues.getX(pointerPosition);
                float y = OffsetValues.getY(pointerPosition);

                return x >= left && x <= right && y >= top && y <= bottom;
            }
        }
        return false;
    }
}
