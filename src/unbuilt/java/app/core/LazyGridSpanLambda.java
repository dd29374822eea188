/*
 * Computes grid column sizes and offsets from the constraints. It takes the maximum width and
 * removes the padding. It then asks columns for sizes, given the spacing from
 * horizontalArrangement, and lets that arrangement place them, returning both arrays in a
 * GridSlots.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingKt;

public final class LazyGridSpanLambda extends Lambda implements Function2 {
    public final PaddingValues contentPadding;
    public final Arrangement columns;
    public final LayoutArrangement.Alignment horizontalArrangement;

    public LazyGridSpanLambda(final PaddingValues contentPadding, final Arrangement arrangement, final LayoutArrangement.Alignment horizontalArrangement) {
        super(2);
        this.contentPadding = contentPadding;
        this.columns = arrangement;
        this.horizontalArrangement = horizontalArrangement;
    }

    @Override
    public final Object invoke(Object density, Object constraints) {
        Density densityScope = (Density) density;
        final long constraintsValue = ((Constraints) constraints).value;
        // An unbounded width leaves no finite width to divide among the columns, so it is
        // rejected.
        if (Constraints.maxWidth(constraintsValue) == Integer.MAX_VALUE) {
            throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString());
        }
        // The layout direction is fixed to left-to-right, both for the padding lookup and for
        // placement.
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        PaddingValues padding = this.contentPadding;
        float startPadding = PaddingKt.d(padding, layoutDirection);
        float horizontalPadding = PaddingKt.c(padding, layoutDirection) + startPadding;
        // Example: a maximum width of 1080 and padding values summing to 32, at density 2, round
        // to 64 px and leave 1016.
        int availableWidth = Constraints.maxWidth(constraintsValue) - densityScope.roundToPx(horizontalPadding);
        LayoutArrangement.Alignment arrangement = this.horizontalArrangement;
        int spacing = densityScope.roundToPx(arrangement.spacing());
        int[] sizes = IntCollections.toIntArray(columns.arrange(densityScope, availableWidth, spacing));
        int[] positions = new int[sizes.length];
        // positions is filled in place, with one offset per entry in sizes.
        arrangement.arrange(densityScope, availableWidth, sizes, layoutDirection, positions);
        return new GridSlots(sizes, positions);
    }
}
