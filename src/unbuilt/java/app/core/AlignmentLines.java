/*
 * Collects the alignment-line positions a layout node exposes and keeps measure and layout
 * requests in step when they change. recalculate rebuilds lines by visiting each child owner
 * through RecalculateLines, which carries every child line up the coordinator chain with
 * placeLine, and then adds the owner's own lines. invalidate marks this node and each ancestor
 * dirty and sends the requests its flags call for. resolveOwner keeps pendingOwner at the nearest
 * owner whose flags still show a pending request.
 */
package app.core;

import androidx.compose.ui.node.NodeCoordinator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AlignmentLines {
    public final AlignmentLinesOwner owner;
    public boolean dirty;
    public final HashMap lines;
    public AlignmentLinesOwner pendingOwner;
    /**
     * These four flags make up hasPending; layoutPending is left out of it and only decides
     * whether invalidate asks the parent to lay out.
     */
    public boolean remeasureParent;
    public boolean layoutRequested;
    public boolean remeasureSelf;
    public boolean layoutSelf;
    public boolean layoutPending;

    public abstract int getLinePosition(NodeCoordinator node, AlignmentLine alignmentLine);

    public abstract Map<AlignmentLine, Integer> getLines(NodeCoordinator node);

    public abstract long calculatePosition(NodeCoordinator node, long position);

    protected class RecalculateLines extends LambdaBase implements Function1 {
        protected RecalculateLines() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            AlignmentLinesOwner child = (AlignmentLinesOwner) obj;
            // Unplaced children add nothing. A dirty child lays out its children first, so the
            // lines read next are current.
            if (child.isPlaced()) {
                if (child.getAlignmentLines().dirty) {
                    child.layoutChildren();
                }
                Iterator iterator = child.getAlignmentLines().lines.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    AlignmentLines.placeLine(
                            AlignmentLines.this, (AlignmentLine) entry.getKey(),
                            ((Number) entry.getValue()).intValue(), child.getInnerCoordinator());
                }
                // Coordinators between the child's inner coordinator and the owner's, reached
                // through I, may declare lines too, and each of those is placed. The chain must
                // reach the owner's inner coordinator, or checkNotNull throws.
                NodeCoordinator nodeCoordinator2 = child.getInnerCoordinator().I;
                Intrinsics.checkNotNull(nodeCoordinator2);
                while (!Intrinsics.areEqual(nodeCoordinator2, AlignmentLines.this.owner.getInnerCoordinator())) {
                    final AlignmentLines alignmentLines2 =
                            AlignmentLines.this;
                    for (AlignmentLine alignmentLine : alignmentLines2.getLines(nodeCoordinator2).keySet()) {
                        AlignmentLines.placeLine(
                                alignmentLines2, alignmentLine,
                                alignmentLines2.getLinePosition(nodeCoordinator2, alignmentLine), nodeCoordinator2);
                    }
                    nodeCoordinator2 = nodeCoordinator2.I;
                    Intrinsics.checkNotNull(nodeCoordinator2);
                }
            }
            return Unit.INSTANCE;
        }
    }

    public AlignmentLines(AlignmentLinesOwner owner) {
        this.owner = owner;
        this.dirty = true;
        this.lines = new HashMap();
    }

    public static final void placeLine(AlignmentLines alignmentLines, AlignmentLine alignmentLine, int i, NodeCoordinator nodeCoordinator) {
        alignmentLines.getClass();
        float position = i;
        long a = OffsetFactory.create(position, position);
        int r1;
        while (true) {
            a = alignmentLines.calculatePosition(nodeCoordinator, a);
            nodeCoordinator = nodeCoordinator.I;
            Intrinsics.checkNotNull(nodeCoordinator);
            if (Intrinsics.areEqual(nodeCoordinator, alignmentLines.owner.getInnerCoordinator())) {
                break;
            } else if (alignmentLines.getLines(nodeCoordinator).containsKey(alignmentLine)) {
                float linePosition = alignmentLines.getLinePosition(nodeCoordinator, alignmentLine);
                a = OffsetFactory.create(linePosition, linePosition);
            }
        }
        // Horizontal lines read y and all others read x, then the value is rounded: a final offset
        // of (15.4, 30.6) stores 31 for a horizontal line and 15 otherwise.
        if (alignmentLine instanceof HorizontalAlignmentLine) {
            r1 = MathUtils.roundToInt(PackedOffset.getY(a));
        } else {
            r1 = MathUtils.roundToInt(PackedOffset.getX(a));
        }
        HashMap hashMap = alignmentLines.lines;
        // If another child already stored this line, the line's merger combines both values
        // instead of letting the later child win.
        if (hashMap.containsKey(alignmentLine)) {
            int intValue = ((Number) MapUtils.getValue(alignmentLine, hashMap)).intValue();
            HorizontalAlignmentLine baseline = AlignmentLineDefaults.FIRST_BASELINE;
            r1 = ((Number) alignmentLine.merger.invoke(intValue, r1)).intValue();
        }
        hashMap.put(alignmentLine, r1);
    }

    public final boolean hasPending() {
        if (!this.remeasureParent && !this.layoutRequested && !this.remeasureSelf && !this.layoutSelf) {
            return false;
        }
        return true;
    }

    public final boolean hasOwner() {
        resolveOwner();
        if (this.pendingOwner != null) {
            return true;
        }
        return false;
    }

    /**
     * Dirty spreads recursively to every ancestor. A parent measure request takes precedence over
     * a parent layout request. A node without a parent returns right after setting dirty, so its
     * own remeasureSelf and layoutSelf requests are not sent from here.
     */
    public final void invalidate() {
        this.dirty = true;
        AlignmentLinesOwner node = this.owner;
        AlignmentLinesOwner parent = node.getParentOwner();
        if (parent == 
                null) {
            return;
        }
        if (this.remeasureParent) {
            parent.requestMeasure();
        } else if (this.layoutRequested || this.layoutPending) {
            parent.requestLayout();
        }
        if (this.remeasureSelf) {
            node.requestMeasure();
        }
        if (this.layoutSelf) {
            node.requestLayout();
        }
        parent.getAlignmentLines().invalidate();
    }

    /**
     * Clearing first keeps placeLine from merging with the previous pass's values. Child lines are
     * gathered before the owner's inner coordinator lines, and putAll overwrites any line both
     * define.
     */
    public final void recalculate() {
        this.lines.clear();
        this.owner.forEachChildOwner(new RecalculateLines());
        HashMap map = this.lines;
        NodeCoordinator nodeCoordinator = this.owner.getInnerCoordinator();
        map.putAll(getLines(nodeCoordinator));
        this.dirty = false;
    }

    /**
     * A node with a pending request becomes its own pendingOwner. Otherwise it takes the parent's
     * pendingOwner if that one is still pending. It keeps its current pendingOwner if that is null
     * or still pending. If the current one has gone idle, it resolves that owner's parent and
     * takes its pendingOwner, which may be null. A node with no parent and no pending request
     * keeps whatever it had.
     */
    public final void resolveOwner() {
        boolean pending = hasPending();
        AlignmentLinesOwner node = this.owner;
        if (!pending) {
            AlignmentLinesOwner parent = node.getParentOwner();
            if (parent == 
                    null) {
                return;
            }
            node = parent.getAlignmentLines().pendingOwner;
            if (node == null || !node.getAlignmentLines().hasPending()) {
                AlignmentLinesOwner pendingOwner = this.pendingOwner;
                if (pendingOwner == null || pendingOwner.getAlignmentLines().hasPending()) {
                    return;
                }
                AlignmentLinesOwner ownerParent = pendingOwner.getParentOwner();
                if (ownerParent != null) {
                    AlignmentLines alignmentLines = ownerParent.getAlignmentLines();
                    if (alignmentLines != null) {
                        alignmentLines.resolveOwner();
                    }
                }
                AlignmentLinesOwner ownerParent2 = pendingOwner.getParentOwner();
                if (ownerParent2 != null) {
                    AlignmentLines alignmentLines2 = ownerParent2.getAlignmentLines();
                    if (alignmentLines2 != null) {
                        node = alignmentLines2.pendingOwner;
                    } else {
                        node = null;
                    }
                } else {
                    node = null;
                }
            }
        }
        this.pendingOwner = node;
    }
}
