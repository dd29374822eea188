/*
 * Body of a composed modifier that turns a list of focus targets into a registered focus group.
 * Each time it runs, it collects every target's key, builds a FocusGroup from those keys and the
 * onSelect callback, and stores the group under its id in the registry read from AppLocals. It
 * returns the incoming modifier extended with a position callback and a focus callback, both bound
 * to that group and, for focus, to the focus controller read from AppLocals.
 */
package app.core;

import java.util.ArrayList;

public final class FocusGroupModifier extends LambdaBase implements TripleFunction {
    public final SlicedList<FocusTarget> items;
    public final Function1<String, Unit> onSelect;

    public FocusGroupModifier(SlicedList<? extends FocusTarget> list, Function1<? super String, Unit> function1) {
        super(3);
        this.items = (SlicedList<FocusTarget>) list;
        this.onSelect = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        androidx.compose.ui.d modifier = (androidx.compose.ui.d) p0;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        Intrinsics.d(modifier, "$this$composed");
        composer.e(1218845209);
        FocusController focusNode = (FocusController) composer.f(AppLocals.focusController);
        Iterable targets;
        ArrayList keys = new ArrayList<>(CollectionUtils.sizeOrDefault(targets = this.items, 10));
        for (FocusTarget target : (Iterable<FocusTarget>) targets) {
            keys.add(target.key);
        }
        FocusGroup focusGroup = new FocusGroup(keys, this.onSelect);
        ((FocusGroupRegistry) composer.f(AppLocals.focusGroupRegistry)).groups.put(focusGroup.id, focusGroup);
        androidx.compose.ui.d modifierA = androidx.compose.ui.focus.a.a(androidx.compose.ui.layout.c.a(modifier, new GroupPositionCallback(focusGroup)), new GroupFocusCallback(focusNode, focusGroup));
        composer.G();
        return modifierA;
    }
}
