// Stands for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (R8 name rv1).
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class rv1 {
    private rv1() {}

    /**
     * Gives the measure policy Column lays out with. Children are stacked top to bottom, spaced by
     * arrangement, and each is placed horizontally by alignment.
     */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
