/*
 * A Placeable whose size is set once through f0 from the given width and height. Its e0 does
 * nothing when placed, and n returns Integer.MIN_VALUE for every alignment line, Compose's value
 * for an unspecified line.
 */
package app.core;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizedSpacer extends Placeable {
    public SizedSpacer(int width, int height) {
        f0(IntSizeKt.IntSize(width, height));
    }

    @Override
    public final void e0(long position, float zIndex, Function1<? super GraphicsLayerScope, Unit> layerBlock) {
    }

    @Override
    public final int n(AlignmentLine alignmentLine) {
        return Integer.MIN_VALUE;
    }
}
