package app.core;

import java.util.ArrayList;

/**
 * Walks anchor nodes through their dependents, adding offsets, to find the extreme reach in each
 * direction.
 */
public final class ReachCalculator {
    public LayoutRun root;
    public ArrayList<LayoutRun> children;

    /**
     * Returns the largest offset reached from {@code node} through the nodes that depend on it,
     * starting from {@code maxParent}. Helper runs contribute nothing.
     */
    public static long maxReach(AnchorNode node, long maxParent) {
        LayoutRun layoutNode = node.owner;
        if (layoutNode instanceof HelperRun) {
            return maxParent;
        }

        long maxReach = maxParent;
        ArrayList<AnchorDependency> measurables = node.dependents;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            AnchorDependency child = measurables.get(i);
            if (child instanceof AnchorNode) {
                AnchorNode node2 = (AnchorNode) child;
                // Dependents in the same run are skipped. The run's other end is reached only
                // through the start/end branch below.
                if (node2.owner != layoutNode) {
                    // A child starts from maxParent plus its own offset, not from the running
                    // maximum. Example: maxParent 10 and child offset 5 means the child is
                    // explored from 15.
                    maxReach = Math.max(maxReach, maxReach(node2, node2.offset + maxParent));
                }
            }
        }

        if (node == layoutNode.start) {
            // The run's end node lies one span further on and is followed as well.
            long size2 = layoutNode.getSpan();
            long parentMaxReach = maxParent + size2;
            AnchorNode sibling = layoutNode.end;

            long siblingMaxReach = maxReach(sibling, parentMaxReach);
            // Also counts the end position minus the end node's offset. Example: maxParent 0, span
            // 100 and end offset -8 give at least 108.
            siblingMaxReach = Math.max(siblingMaxReach, parentMaxReach - sibling.offset);
            maxReach = Math.max(maxReach, siblingMaxReach);
        }
        return maxReach;
    }

    /**
     * Returns the smallest offset reached from {@code node} through the nodes that depend on it,
     * starting from {@code minParent}. Helper runs contribute nothing.
     */
    public static long minReach(AnchorNode node, long minParent) {
        LayoutRun layoutNode = node.owner;
        if (layoutNode instanceof HelperRun) {
            return minParent;
        }

        long minReach = minParent;
        ArrayList<AnchorDependency> measurables = node.dependents;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            AnchorDependency child = measurables.get(i);
            if (child instanceof AnchorNode) {
                AnchorNode node2 = (AnchorNode) child;
                if (node2.owner != layoutNode) {
                    minReach = Math.min(minReach, minReach(node2, node2.offset + minParent));
                }
            }
        }

        // Mirrors maxReach: from the end node, the start lies one span back.
        if (node == layoutNode.end) {
            // The run's start node lies one span back and is followed as well.
            long size2 = layoutNode.getSpan();
            long parentMinReach = minParent - size2;
            AnchorNode sibling = layoutNode.start;

            long siblingMinReach = minReach(sibling, parentMinReach);
            // Example: minParent 100, span 40 and start offset 5 give at most 55.
            siblingMinReach = Math.min(siblingMinReach, parentMinReach - sibling.offset);
            minReach = Math.min(minReach, siblingMinReach);
        }
        return minReach;
    }
}
