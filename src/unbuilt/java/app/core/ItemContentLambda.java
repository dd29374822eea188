/*
 * Lazy-list item content for RoomSession entries. For each index it draws a full-width
 * RoomSessionItem, marked selected when the selection contains the item's id, then calls lx5.a on
 * a modifier padded by 16. When the change flags allow it, it skips instead.
 */
package app.core;

import app.core.b55;
import app.core.db9;
import app.core.g17;
import app.core.h45;
import app.core.h57;
import app.core.lx5;
import app.core.p22;
import app.core.vqd;

import java.util.List;
import java.util.Set;

public final class ItemContentLambda extends g17 implements b55 {

    /**
     * Read by the item index passed to n, so that index must lie inside the list.
     */
    public final List items;

    /**
     * Its selectedKeys set decides the selected flag, and the click action is built from it.
     */
    public final SelectionState selection;

    public ItemContentLambda(db9 items, SelectionState selection) {
        super(4);
        this.items = items;
        this.selection = selection;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        h57 $this$items = (h57) obj;
        int itemIndex = ((Number) obj2).intValue();
        p22 composer2 = (p22) obj3;
        int $this$cast$iv$iv = ((Number) obj4).intValue();
        // When bits 14 are unset, they are filled from composer2.J on the receiver: 4 if it
        // returns true, otherwise 2.
        if (($this$cast$iv$iv & 14) == 0) {
            $this$cast$iv$iv |= composer2.J($this$items) ? 4 : 2;
        }
        // The same happens for the index in bits 112: 32 or 16 from composer2.i.
        if (($this$cast$iv$iv & 112) == 0) {
            $this$cast$iv$iv |= composer2.i(itemIndex) ? 32 : 16;
        }
        int changed = $this$cast$iv$iv;
        // skip the item when nothing changed and the composer allows skipping
        if ((changed & 731) != 146 || !composer2.t()) {
            // Every element is assumed to be a RoomSession; any other type fails at the cast
            // below.
            Object it = this.items.get(itemIndex);
            int $changed$iv = changed & 14;
            RoomSession item = (RoomSession) it;
            androidx.compose.ui.d.a $this$ItemContent_u24lambda_u241 = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d fillMaxWidth$default = androidx.compose.foundation.layout.h.d($this$ItemContent_u24lambda_u241, 1.0f);
            SelectionState selectionState = this.selection;
            Set set = selectionState.selectedKeys;
            String str = item.id;
            // Membership is tested with a new ElementKey built from the id, so ElementKey equality
            // decides selection.
            boolean selected = set.contains(new ElementKey(str));
            composer2.e(1435284154);
            boolean changedInputs = composer2.J(selectionState) | composer2.J(item);
            Object g = composer2.g();
            // The click action is rebuilt only when composer2.J reports a change for the selection
            // or the item, or when the slot holds p22.a.a. Otherwise the stored instance is
            // reused.
            if (changedInputs || g == p22.a.a) {
                g = new ItemClickAction(selectionState, item);
                composer2.C(g);
            }
            h45 onClick = (h45) g;
            composer2.G();
            // $changed$iv is at most 14, so ($changed$iv >> 3) & 14 is 0 and the flags come to
            // 384.
            RoomSessionItemKt.RoomSessionItem(item, onClick, fillMaxWidth$default, selected, false, composer2, (($changed$iv >> 3) & 14) | 384, 16);
            lx5.a(androidx.compose.foundation.layout.g.h($this$ItemContent_u24lambda_u241, 16, 0.0f, 2), 0L, 0.0f, composer2, 6, 6);
        } else {
            composer2.w();
        }
        return vqd.a;
    }
}
