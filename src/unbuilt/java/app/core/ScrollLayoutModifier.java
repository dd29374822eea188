/*
 * Layout modifier for vertically scrolling text. measure lets the child grow as tall as it needs,
 * reports a height capped by the incoming constraints, and hands placement to a ScrollPlacement
 * that scrolls the cursor into view. equals, hashCode and toString cover the scroller position,
 * cursor offset, transformed text and layout result provider. The intrinsic size methods use the
 * default helpers.
 */
package app.core;

public final class ScrollLayoutModifier implements MeasureModifier {
    public final int cursorOffset;
    public final ScrollerPosition scrollerPosition;
    public final ResultSupplier<LayoutResultProxy> textLayoutResultProvider;
    public final TextLayoutHolder transformedText;

    // Measures with unbounded height and clips the height to the incoming maximum.
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        Placeable placeable = measurable.measure(Constraints.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // A child 500 px tall under a 200 px maximum gets a 200 px layout, which leaves 300 px
        // reachable only through the scroll offset.
        int min = Math.min(placeable.height, Constraints.maxHeight(j));
        int width = placeable.width;
        // Placement runs later, so the lambda keeps the scope, this modifier, the placeable and
        // the capped height; the layout itself takes the child's full width.
        ScrollPlacement placement = new ScrollPlacement(measureScope, this, placeable, min);
        return measureScope.layout(width, min, EmptyMaps.INSTANCE, placement);
    }

    @Override
    public final androidx.compose.ui.d then(androidx.compose.ui.d dVar) {
        return ModifierSupport.then(this, dVar);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollLayoutModifier)) {
            return false;
        }
        ScrollLayoutModifier scrollLayoutModifier = (ScrollLayoutModifier) obj;
        if (!Intrinsics.areEqual(this.scrollerPosition, scrollLayoutModifier.scrollerPosition) || this.cursorOffset != scrollLayoutModifier.cursorOffset || !Intrinsics.areEqual(this.transformedText, scrollLayoutModifier.transformedText) || !Intrinsics.areEqual(this.textLayoutResultProvider, scrollLayoutModifier.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with factor 31 in a fixed order; any field added to equals must
        // be added here too.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + (((this.scrollerPosition.hashCode() * 31) + this.cursorOffset) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is VerticalScrollLayoutModifier, not the class name.
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }

    public ScrollLayoutModifier(ScrollerPosition scrollerPosition, int i2, TextLayoutHolder transformedText, LayoutResultProvider layoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i2;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = layoutResultProvider;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // All four intrinsic measurements pass this modifier to the default helpers in
        // ComposeHelpers.
        return ComposeHelpers.defaultMaxIntrinsicHeight(this, intrinsicScope, intrinsicMeasurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return ComposeHelpers.defaultMaxIntrinsicWidth(this, intrinsicScope, intrinsicMeasurable, i);
    }

    @Override
    public final Object foldIn(Object obj, Function2 function2) {
        // Acts as a single element: the function runs once with the initial value and this
        // modifier.
        return function2.invoke(obj, this);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return ComposeHelpers.defaultMinIntrinsicHeight(this, intrinsicScope, intrinsicMeasurable, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return ComposeHelpers.defaultMinIntrinsicWidth(this, intrinsicScope, intrinsicMeasurable, i);
    }

    @Override
    public final boolean all(Function1 function1) {
        // all asks the predicate only about this modifier.
        return ((Boolean) function1.invoke(this)).booleanValue();
    }
}
