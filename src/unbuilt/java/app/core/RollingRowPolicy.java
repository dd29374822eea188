/*
 * Measures a single row whose children may be anchored to the start or end through
 * SquishableRowParentData. Measuring groups children by anchor, measures every start- and
 * end-anchored child, then adds unanchored children in their given order only while each still
 * fits the remaining width, stopping at the first that does not. The row is as wide as its kept
 * children plus the spacing between them, but at least the minimum width, and as tall as its
 * tallest child, but at least the minimum height. Positions come from the horizontal arrangement,
 * and RowLayoutBlock places the children. The intrinsic width methods sum per-child values with
 * spacing, one over anchored children only and one over all.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class RollingRowPolicy implements MeasurePolicy {
    public final wb.c verticalAlignment;
    public final k30.d horizontalArrangement;

    public RollingRowPolicy(wb.c verticalAlignment, k30.d horizontalArrangement) {
        Intrinsics.d(verticalAlignment, "verticalAlignment");
        Intrinsics.d(horizontalArrangement, "horizontalArrangement");
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
    }

    @Override
    public final int a(androidx.compose.ui.node.p scope, List list, int i) {
        Intrinsics.d(scope, "<this>");
        Iterable iterable = (Iterable) list;
        // only children pinned to the start or end count here
        ArrayList arrayList = new ArrayList();
        for (Object o : iterable) {
            IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) o;
            Object parentData = intrinsicMeasurable.E();
            SquishableRowParentData rowData = parentData instanceof SquishableRowParentData ? (SquishableRowParentData) parentData : null;
            if ((rowData != null ? rowData.direction : null) != null) {
                arrayList.add(o);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(Integer.valueOf(((IntrinsicMeasurable) it.next()).z(i)));
        }
        return RollingRowMeasure.sumWithSpacing(ArrangementHelper.roundToPx(horizontalArrangement.a(), scope), arrayList2);
    }

    @Override
    public final int b(androidx.compose.ui.node.p scope, List list, int i) {
        return MeasurePolicyDefaults.minIntrinsicHeight(this, scope, list, i);
    }

    @Override
    public final int c(androidx.compose.ui.node.p scope, List list, int i) {
        Intrinsics.d(scope, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((IntrinsicMeasurable) it.next()).z(i)));
        }
        return RollingRowMeasure.sumWithSpacing(ArrangementHelper.roundToPx(horizontalArrangement.a(), scope), arrayList);
    }

    @Override
    public final MeasureResult d(MeasureScope density, List<? extends Measurable> measurables, long constraints) {
        Intrinsics.d(density, "$this$measure");
        Intrinsics.d(measurables, "measurables");
        // Measuring throws IllegalStateException unless Constraints.d accepts the incoming
        // constraints.
        if (!Constraints.d(constraints)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        int spacing = density.M0(horizontalArrangement.a());
        long childConstraints = Constraints.a(constraints, 0, 0, 0, 0, 10);
        Iterable iterable = (Iterable) measurables;
        // Each group keeps its children in incoming order; children without row parent data or
        // with a null direction share the null key.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object o : iterable) {
            Measurable measurable = (Measurable) o;
            Object parentData = measurable.E();
            SquishableRowParentData rowData = parentData instanceof SquishableRowParentData ? (SquishableRowParentData) parentData : null;
            Object anchor = rowData != null ? rowData.direction : null;
            Object group = linkedHashMap.get(anchor);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(anchor, group);
            }
            ((List) group).add(o);
        }
        List list2 = (List) linkedHashMap.get(HorizontalAnchor.Start);
        EmptyList emptyList = EmptyList.a;
        if (list2 == null) {
            list2 = emptyList;
        }
        ArrayList arrayList = new ArrayList(list2.size());
        // Stays 0 when no child is kept, so the height then falls back to the minimum height.
        int maxChildHeight = 0;
        int size = list2.size();
        int i2 = 0;
        // The index advances by whatever measureInto returns, and the results land in arrayList;
        // the end group below fills arrayList2 the same way.
        while (i2 < size) {
            i2 = RowPlacer.measureInto((Measurable) list2.get(i2), childConstraints, arrayList, i2, 1);
        }
        List list3 = (List) linkedHashMap.get(HorizontalAnchor.End);
        if (list3 == null) {
            list3 = emptyList;
        }
        ArrayList arrayList2 = new ArrayList(list3.size());
        int size2 = list3.size();
        int i3 = 0;
        while (i3 < size2) {
            i3 = RowPlacer.measureInto((Measurable) list3.get(i3), childConstraints, arrayList2, i3, 1);
        }
        // unanchored children are added only while they still fit
        ArrayList arrayList3 = new ArrayList();
        // One spacing is added to the bound because each kept child is counted with a trailing
        // spacing. Example with bound 100 and spacing 8: maxWidth is 108; a 40 start child and a
        // 30 end child bring usedWidth to 86; an unanchored 20 child would reach 114, so it and
        // every later one is skipped, and the final width is 40 + 8 + 30 = 78.
        int maxWidth = Constraints.h(constraints) + spacing;
        Iterator it = arrayList.iterator();
        int usedWidth = 0;
        // Anchored children are added without any check, so usedWidth may already exceed maxWidth
        // before the first unanchored child is tried.
        while (it.hasNext()) {
            usedWidth += ((Placeable) it.next()).a_4 + spacing;
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            usedWidth += ((Placeable) it2.next()).a_4 + spacing;
        }
        List list4 = (List) linkedHashMap.get(null);
        if (list4 == null) {
            list4 = emptyList;
        }
        Iterator it3 = list4.iterator();
        while (true) {
            if (it3.hasNext()) {
                Measurable candidate = (Measurable) it3.next();
                // A candidate is first tested with y at Constraints.g of the constraints, before B
                // is called, and its placeable is tested again afterwards; failing either test
                // ends the loop, so narrower children after it are never tried.
                if (candidate.y(Constraints.g(constraints)) + spacing + usedWidth > maxWidth) {
                    break;
                }
                Placeable placeable = candidate.B(childConstraints);
                if (placeable.a_4 + spacing + usedWidth > maxWidth) {
                    break;
                }
                arrayList3.add(placeable);
                usedWidth = placeable.a_4 + spacing + usedWidth;
            } else {
                break;
            }
        }
        ArrayList placeables = CollectionsKt.u0(arrayList2, CollectionsKt.u0(arrayList3, arrayList));
        int minWidth = Constraints.j(constraints);
        int totalWidth = 0;
        Iterator it4 = placeables.iterator();
        while (it4.hasNext()) {
            totalWidth = ((Placeable) it4.next()).a_4 + spacing + totalWidth;
        }
        if (!placeables.isEmpty()) {
            // The loop added spacing after every child, the last included, so one spacing comes
            // off: children of 40 and 30 with spacing 8 give 78, not 86.
            totalWidth -= spacing;
        }
        int width = Math.max(minWidth, totalWidth);
        int minHeight = Constraints.i(constraints);
        if (!placeables.isEmpty()) {
            // Takes the tallest child by scanning indices 1 to lastIndex after index 0; with a
            // single child the scan is skipped.
            maxChildHeight = ((Placeable) placeables.get(0)).b_4;
            int lastIndex = qs1.o(placeables);
            if (1 <= lastIndex) {
                int i5 = 1;
                while (true) {
                    Object element = placeables.get(i5);
                    int childHeight = ((Placeable) element).b_4;
                    if (maxChildHeight < childHeight) {
                        maxChildHeight = childHeight;
                    }
                    if (i5 == lastIndex) {
                        break;
                    }
                    i5++;
                }
            }
        }
        int height = Math.max(minHeight, maxChildHeight);
        int size3 = placeables.size();
        // widths and positions run parallel to placeables; horizontalArrangement.b receives the
        // final width, widths and positions, and RowLayoutBlock reads positions by the same index.
        int[] widths = new int[size3];
        for (int i8 = 0; i8 < size3; i8++) {
            widths[i8] = ((Placeable) placeables.get(i8)).a_4;
        }
        int[] positions = new int[placeables.size()];
        horizontalArrangement.b(density, width, widths, density.getLayoutDirection(), positions);
        RowLayoutBlock rowLayoutBlock = new RowLayoutBlock(placeables, positions, this, height);
        return density.w0(width, height, EmptyMap.a, rowLayoutBlock);
    }

    @Override
    public final int e(androidx.compose.ui.node.p scope, List list, int i) {
        return MeasurePolicyDefaults.maxIntrinsicHeight(this, scope, list, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RollingRowPolicy)) {
            return false;
        }
        RollingRowPolicy other = (RollingRowPolicy) obj;
        wb.c otherAlignment = other.verticalAlignment;
        if (!Intrinsics.a(this.verticalAlignment, otherAlignment)) {
            return false;
        }
        if (!Intrinsics.a(horizontalArrangement, other.horizontalArrangement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i1 = verticalAlignment.hashCode() * 31;
        return horizontalArrangement.hashCode() + i1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RollingRowPolicy(verticalAlignment=");
        builder.append(verticalAlignment);
        builder.append(", horizontalArrangement=");
        builder.append(horizontalArrangement);
        builder.append(')');
        return builder.toString();
    }

    public RollingRowPolicy() {
        this(((wb.a) null).j, k30.a);
    }
}
