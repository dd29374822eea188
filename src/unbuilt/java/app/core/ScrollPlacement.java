/*
 * Placement step made by ScrollLayoutModifier.measure. It finds where the cursor sits in the
 * latest text layout and lets the scroller position adjust its offset for that cursor, the visible
 * height and the content height. It then places the content moved up by that offset.
 */
package app.core;

public final class ScrollPlacement extends LambdaBase implements Function1 {
    public final MeasureScope measureScope;
    public final ScrollLayoutModifier modifier;
    public final Placeable placeable;
    public final int height;

    public ScrollPlacement(MeasureScope measureScope, ScrollLayoutModifier modifier, Placeable placeable, int height) {
        super(1);
        this.measureScope = measureScope;
        this.modifier = modifier;
        this.placeable = placeable;
        this.height = height;
    }

    // Scrolls the cursor into view, then places the content at the scroll offset.
    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        MeasureScope measureScope = this.measureScope;
        ScrollLayoutModifier modifier = this.modifier;
        int cursorOffset = modifier.cursorOffset;
        TextLayoutHolder transformedText = modifier.transformedText;
        LayoutResultProxy layoutResultProxy = modifier.textLayoutResultProvider.compute();
        // The layout result may be absent, in which case null is passed to the bounds lookup.
        LayoutResult layoutResult = layoutResultProxy != null ? layoutResultProxy.value : null;
        Placeable placeable = this.placeable;
        BoundsRect cursorRect = MiscHelpers.computeItemBounds(measureScope, cursorOffset, transformedText, layoutResult, false, placeable.width);
        ScrollOrientation orientation = ScrollOrientation.Vertical;
        int placeableHeight = placeable.height;
        ScrollerPosition scrollerPosition = modifier.scrollerPosition;
        // Must run before the offset is read on the next line; otherwise placement would use the
        // offset from before this cursor was taken into account.
        scrollerPosition.update(orientation, cursorRect, this.height, placeableHeight);
        // The offset is negated and rounded to whole pixels: an offset of 120.4 places the content
        // at y = -120, hiding its top 120 px above the view.
        Placeable.PlacementScope.place(placementScope, placeable, 0, MathHelpers.roundToInt(-scrollerPosition.offset.floatValue()));
        return Unit.INSTANCE;
    }
}
