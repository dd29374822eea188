/*
 * Zero-argument task that compares a tree node's left and right scroll-range values with the
 * widths last recorded on that node. If either value has changed, it updates the root
 * accessibility bounds from the node at the host's focused index and invalidates the host view. If
 * the node at the depth-derived index has a layout node, it also stores the ranges under that
 * index and invalidates that layout node. In every case it then records the current range values
 * on the node, so the next run compares against them.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public final class BoundsUpdater extends LambdaBase implements ResultSupplier {
    public final TreeNode node;
    public final BoundsHost host;

    public BoundsUpdater(BoundsHost host, TreeNode treeNode) {
        super(0);
        this.node = treeNode;
        this.host = host;
    }

    @Override // app.core.ResultSupplier
    public final Object compute() {
        TreeNode node = this.node;
        ScrollAxisRange leftBound = node.leftBound;
        ScrollAxisRange rightBound = node.rightBound;
        Float minWidth = node.minWidth;
        Float maxWidth = node.maxWidth;
        // A missing range or a missing recorded width counts as no change. For example, a left
        // value of 120 against a recorded 100 gives deltaLeft 20.
        float deltaLeft = (leftBound == null || minWidth == null) ? 0.0f : ((Number) leftBound.value.compute()).floatValue() - minWidth.floatValue();
        float deltaRight = (rightBound == null || maxWidth == null) ? 0.0f : ((Number) rightBound.value.compute()).floatValue() - maxWidth.floatValue();
        if (deltaLeft != 0.0f || deltaRight != 0.0f) {
            int parentIndex = this.host.getIndex(node.depth);
            LayoutBounds parentNode = (LayoutBounds) this.host.getNodes().get(this.host.focusedIndex);
            if (parentNode != null) {
                // An IllegalStateException thrown while computing or setting the bounds is caught,
                // so the view invalidation and layout updates below still run.
                try {
                    AccessibilityNodeInfo rootInfo = this.host.rootInfo;
                    if (rootInfo != null) {
                        rootInfo.setBoundsInScreen(this.host.computeBounds(parentNode));
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (IllegalStateException e) {
                    Unit unit2 = Unit.INSTANCE;
                }
            }
            this.host.view.invalidate();
            LayoutBounds target = (LayoutBounds) this.host.getNodes().get(parentIndex);
            if (target != null) {
                SemanticsInfo info = target.info;
                androidx.compose.ui.node.e layoutNode = info != null ? info.layoutNode : null;
                // Ranges are stored only when the target has a layout node, so the host maps gain
                // entries only for indices whose layout was invalidated.
                if (layoutNode != null) {
                    if (leftBound != null) {
                        this.host.leftBounds.put(Integer.valueOf(parentIndex), leftBound);
                    }
                    if (rightBound != null) {
                        this.host.rightBounds.put(Integer.valueOf(parentIndex), rightBound);
                    }
                    this.host.invalidateLayout(layoutNode);
                }
            }
        }
        if (leftBound != null) {
            node.minWidth = (Float) leftBound.value.compute();
        }
        if (rightBound != null) {
            node.maxWidth = (Float) rightBound.value.compute();
        }
        return Unit.INSTANCE;
    }
}
