/*
 * Placement block built by RollingRowPolicy's measure: for each placeable in list order it passes
 * to PlacementScope.c the x from positions at the same index and the y that verticalAlignment.a
 * computes from layoutHeight and the child's b_4. positions must be at least as long as
 * placeables.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class RowLayoutBlock extends LambdaBase implements Function1 {
    public final List<Placeable> placeables;

    public final int[] positions;

    public final RollingRowPolicy policy;

    public final int layoutHeight;

    public RowLayoutBlock(ArrayList arrayList, int[] positions, RollingRowPolicy policy, int layoutHeight) {
        super(1);
        this.placeables = arrayList;
        this.positions = positions;
        this.policy = policy;
        this.layoutHeight = layoutHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.d((Placeable.PlacementScope) obj, "$this$layout");
        List<Placeable> list = placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable = list.get(i);
            Placeable.PlacementScope.c(placeable, positions[i], policy.verticalAlignment.a(layoutHeight, placeable.b_4), 0.0f);
        }
        return Unit.a;
    }
}
