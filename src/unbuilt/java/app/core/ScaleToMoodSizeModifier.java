/*
 * Layout modifier that measures its content as a fixed 160 dp square and fills the maximum
 * constraints. It hands placement to CenterLayout, which centers the square and scales it through
 * a layer by the smaller constraint side divided by 160 dp. Chaining, folding and intrinsic
 * measurements delegate to shared helpers, and it is a stateless singleton whose instances all
 * compare equal.
 */
package app.core;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleToMoodSizeModifier implements LayoutModifier {
    public static final ScaleToMoodSizeModifier instance = new ScaleToMoodSizeModifier();

    @Override
    public final Modifier then(Modifier other) {
        return ModifierUtilsKt.then(this, other);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
        Intrinsics.checkNotNullParameter($this$measure, "$this$measure");
        // Both dimensions must be bounded, since the scale and the layout size come from the
        // maximum constraints; otherwise measuring throws IllegalStateException.
        if (Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints)) {
            // Assume square
            float ratio = $this$measure.toDp(Math.min(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints)));
            // The smaller maximum side in dp divided by this base gives the scale; for example,
            // 240 by 320 dp constraints give 240 / 160 = 1.5.
            float baseSize = 160;
            int size = $this$measure.roundToPx(baseSize);

            // Content is measured at exactly the base size in pixels regardless of the
            // constraints, so it always lays out as if it were 160 dp wide and tall.
            Placeable placeable = measurable.measure(Constraints.Companion.fixed(size, size));
            int constrainedWidth = Constraints.maxWidth(constraints);
            int constrainedHeight = Constraints.maxHeight(constraints);
            CenterLayout block = new CenterLayout(placeable, size, constraints, $this$measure, ratio / baseSize);

            // The layout takes the full maximum width and height, with no alignment lines.
            return $this$measure.layout(constrainedWidth, constrainedHeight, EmptyMap.INSTANCE, block);
        } else {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof ScaleToMoodSizeModifier;
    }

    @Override
    public final int hashCode() {
        // Constant hash that agrees with equals, under which every instance is equal.
        return -653002418;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope owner, IntrinsicMeasurable measurable, int i) {
        return IntrinsicHelper.minIntrinsicWidth(this, owner, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope owner, IntrinsicMeasurable measurable, int i) {
        return IntrinsicHelper.maxIntrinsicWidth(this, owner, measurable, i);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope owner, IntrinsicMeasurable measurable, int i) {
        return IntrinsicHelper.minIntrinsicHeight(this, owner, measurable, i);
    }

    @Override
    public final String toString() {
        return "ScaleToMoodSizeModifier";
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope owner, IntrinsicMeasurable measurable, int i) {
        return IntrinsicHelper.maxIntrinsicHeight(this, owner, measurable, i);
    }
}
