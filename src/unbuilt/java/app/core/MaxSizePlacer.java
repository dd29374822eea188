/*
 * Placement block that puts every measured child at offset (0, 0) in list order. All children
 * therefore share the parent's origin and overlap.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizePlacer extends Lambda implements Function1 {
    public final List<MeasuredChild> $placeables;

    public MaxSizePlacer(ArrayList arrayList) {
        super(1);
        this.$placeables = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasuredChild.Placer placer = (MeasuredChild.Placer) obj;
        List<MeasuredChild> list = this.$placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MeasuredChild.Placer.place(placer, list.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
