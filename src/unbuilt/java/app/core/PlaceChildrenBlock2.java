package app.core;

import app.core.a83;
import app.core.g17;
import app.core.hf6;
import app.core.j45;
import app.core.sf9;
import app.core.u17;
import app.core.vqd;

public final class PlaceChildrenBlock2 extends g17 implements j45 {
    public final sf9[] placeables;
    public final BoxMeasurePolicy2 boxPolicy;
    public final int width;
    public final int height;

    public PlaceChildrenBlock2(sf9[] placeables, BoxMeasurePolicy2 boxPolicy, int width, int height) {
        super(1);
        this.placeables = placeables;
        this.boxPolicy = boxPolicy;
        this.width = width;
        this.height = height;
    }

    // Places each child at the offset computed from its size and the overall size.
    @Override
    public final Object invoke(Object obj) {
        sf9.a layout = (sf9.a) obj;
        for (sf9 placeable : this.placeables) {
            // Slots left null by measuring are skipped.
            if (placeable != null) {
                // Alignment runs with layout direction fixed to Ltr. The packed offset holds x in
                // the high 32 bits and y in the low 32: (10 << 32) | 20 places the child at (10,
                // 20).
                long offset = this.boxPolicy.layoutState.b.a(a83.b(placeable.a_4, placeable.b_4), a83.b(this.width, this.height), u17.Ltr);
                int offsetConstant = hf6.c;
                sf9.a.d(layout, placeable, (int) (offset >> 32), (int) (offset & 4294967295L));
            }
        }
        return vqd.a;
    }
}
