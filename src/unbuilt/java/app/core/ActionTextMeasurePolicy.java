/*
 * Measure policy that finds two children by layout id: "action" is measured first with the
 * incoming constraints, then "text" is measured within the width left over after the action and a
 * horizontal spacing. The layout always takes the full max width, with the text placed at x 0 and
 * the action against the right edge. Vertical placement depends on whether the text's two baseline
 * values match: a single line is centred with the action's baseline aligned, otherwise the text's
 * first baseline is pinned and the action is centred. Intrinsic sizes are delegated to ov7.
 */
package app.core;

import java.util.List;
import java.util.NoSuchElementException;

public final class ActionTextMeasurePolicy implements MeasurePolicy {
    @Override
    public final int a(androidx.compose.ui.node.p owner, List measurables, int i) {
        return ov7.d(this, owner, measurables, i);
    }

    @Override
    public final int b(androidx.compose.ui.node.p owner, List measurables, int i) {
        return ov7.c(this, owner, measurables, i);
    }

    @Override
    public final int c(androidx.compose.ui.node.p owner, List measurables, int i) {
        return ov7.b(this, owner, measurables, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List<? extends Measurable> list, long j) {
        List<? extends Measurable> measurables = list;
        int size = measurables.size();
        for (int i3 = 0; i3 < size; i3++) {
            Measurable measurable = measurables.get(i3);
            Object parentData = measurable.getParentData();
            LayoutIdParentData layoutIdParentData = parentData instanceof LayoutIdParentData ? (LayoutIdParentData) parentData : null;
            if (Intrinsics.areEqual(layoutIdParentData != null ? layoutIdParentData.getLayoutId() : null, "action")) {
                Placeable placeableMeasure = measurable.measure(j);
                // Example: max width 400, an action 100 wide and a spacing of 16 px give 284 for
                // the text; the result is raised to the min width when it would be smaller.
                int maxWidth = (Constraints.getMaxWidth(j) - placeableMeasure.width) - scope.roundToPx(TextDimens.HorizontalSpacing);
                int minWidth = Constraints.getMinWidth(j);
                if (maxWidth < minWidth) {
                    maxWidth = minWidth;
                }
                int size2 = measurables.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    Measurable measurable2 = measurables.get(i4);
                    Object parentData2 = measurable2.getParentData();
                    LayoutIdParentData layoutIdParentData2 = parentData2 instanceof LayoutIdParentData ? (LayoutIdParentData) parentData2 : null;
                    if (Intrinsics.areEqual(layoutIdParentData2 != null ? layoutIdParentData2.getLayoutId() : null, "text")) {
                        Placeable placeableMeasure2 = measurable2.measure(Constraints.a(j, 0, maxWidth, 0, 0, 9));
                        kx5 firstBaselineLine = yb.a_4;
                        int i5 = placeableMeasure2.get(firstBaselineLine);
                        // Integer.MIN_VALUE means the text reported no such baseline, and the
                        // policy rejects that with IllegalArgumentException.
                        if (i5 == Integer.MIN_VALUE) {
                            throw new IllegalArgumentException("No baselines for text".toString());
                        }
                        int i6 = placeableMeasure2.get(yb.b_4);
                        if (i6 == Integer.MIN_VALUE) {
                            throw new IllegalArgumentException("No baselines for text".toString());
                        }
                        // a single line of text has the same first and last baseline
                        boolean zAreEqual;
                        if (i5 == i6) {
                            zAreEqual = true;
                        } else {
                            zAreEqual = false;
                        }
                        // The action's x is the max width minus its own width, without the
                        // spacing, so its right edge meets the layout's right edge.
                        int maxWidth2 = Constraints.getMaxWidth(j) - placeableMeasure.width;
                        int height;
                        int textY;
                        int actionY;
                        if (zAreEqual) {
                            // Single line: the height is the larger of MinHeight in px and the
                            // action height, and the text is centred; with height 48 and text 20
                            // tall, textY is 14, and a text baseline of 16 with an action baseline
                            // of 20 gives actionY 10, while an action with no such baseline sits
                            // at 0.
                            height = Math.max(scope.roundToPx(TextDimens.MinHeight), placeableMeasure.height);
                            textY = (height - placeableMeasure2.height) / 2;
                            int i8 = placeableMeasure.get(firstBaselineLine);
                            actionY = i8 != Integer.MIN_VALUE ? (i5 + textY) - i8 : 0;
                        } else {
                            // Multi-line: the text is shifted so its first baseline lands at
                            // BaselineOffset; a 24 px offset and baseline 18 give textY 6, so a 60
                            // px text needs 66 px unless MinTextHeight is larger, and the action
                            // is centred in that height.
                            textY = scope.roundToPx(TextDimens.BaselineOffset) - i5;
                            height = Math.max(scope.roundToPx(TextDimens.MinTextHeight), placeableMeasure2.height + textY);
                            actionY = (height - placeableMeasure.height) / 2;
                        }
                        int layoutWidth = Constraints.getMaxWidth(j);
                        PlacementBlock block = new PlacementBlock(placeableMeasure2, textY, placeableMeasure, maxWidth2, actionY);
                        return scope.layout(layoutWidth, height, ht3.a, block);
                    }
                }
                // Reached when an action child exists but no child has the text id.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // Reached when no child has the action id, including when the list is empty.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public final int e(androidx.compose.ui.node.p owner, List measurables, int i) {
        return ov7.a(this, owner, measurables, i);
    }

    /**
     * Placement callback handed to scope.layout; it keeps the measured placeables and offsets from
     * measure and passes the text with (0, textY) and the action with (actionX, actionY) and zero
     * z to the placement scope.
     */
    public static final class PlacementBlock extends Lambda implements Function1 {
        public final Placeable text;
        public final int textY;
        public final Placeable action;
        public final int actionX;
        public final int actionY;

        public PlacementBlock(Placeable text, int textY, Placeable action, int actionX, int actionY) {
            super(1);
            this.text = text;
            this.textY = textY;
            this.action = action;
            this.actionX = actionX;
            this.actionY = actionY;
        }

        @Override
        public final Object invoke(Object obj) {
            Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
            Placeable.PlacementScope.h(layout, text, 0, textY);
            layout.g(action, actionX, actionY, 0.0f);
            return Unit.INSTANCE;
        }
    }
}
