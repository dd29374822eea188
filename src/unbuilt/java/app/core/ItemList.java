/*
 * List-backed token source that reports emptiness and builds a FrameAnimation from its FrameEntry
 * items. It returns sh9 when the first entry is static and PathPointEvaluator otherwise.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ItemList implements KeyedTokenSource {
    public final List items;

    public ItemList(int mode, List list) {
        // Mode 1 copies the list into a new ArrayList and turns null into an empty list. Any other
        // mode keeps the caller's list as is, including null.
        if (mode != 1) {
            this.items = list;
            return;
        }
        List list2 = list;
        if (list == null) {
            list2 = new ArrayList(0);
        }
        this.items = new ArrayList(list2);
    }

    @Override
    public final boolean isEmpty2() {
        List list = this.items;
        // True only for exactly one static entry. A zero-size list returns false.
        return list.size() == 1 && ((FrameEntry) list.get(0)).isStatic();
    }

    @Override
    public final FrameAnimation getKeyedTokens() {
        List list = this.items;
        // Reads element 0, so an empty list throws IndexOutOfBoundsException.
        return ((FrameEntry) list.get(0)).isStatic() ? new sh9(list) : new PathPointEvaluator(list);
    }

    @Override
    public final List getRanges() {
        return this.items;
    }
}
