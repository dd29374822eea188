package app.core;

import java.util.List;
import java.util.Map;

public final class TabItemsRenderer extends g17 implements b55 {
    public final hhc $selectedIndex;
    public final List $items;
    public final d57 $onTabClick;
    public final ej2 $scope;

    public TabItemsRenderer(db9 items, hhc selectedIndex, ej2 scope, d57 onTabClick) {
        super(4);
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$scope = scope;
        this.$onTabClick = onTabClick;
    }

    @Override
    public final Object n(Object o, Object o1, Object o2, Object o3) {
        h57 category = (h57) o;
        int idx = ((Number) o1).intValue();
        p22 $composer = (p22) o2;
        int $changed = ((Number) o3).intValue();
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = ($composer.J(category) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            // idx is an int, so its change is checked with i() rather than J().
            $dirty |= $composer.i(idx) ? 32 : 16;
        }
        // The item is skipped only when category and idx are known unchanged and the composer
        // allows skipping.
        if (($dirty & 731) == 146 && $composer.t()) {
            $composer.w();
        } else {
            Map.Entry entry = (Map.Entry) this.$items.get(idx);
            // idx must index $items, and the tab shows as selected exactly when selectedIndex
            // equals idx.
            EmojiPickerKt.CategoryIcon((ActionHost.Category) entry.getKey(), ((Number) this.$selectedIndex.getValue()).intValue() == idx, new ScopedEntryAction(this.$scope, this.$onTabClick, entry), null, $composer, 0, 8);
        }
        return vqd.a;
    }
}
