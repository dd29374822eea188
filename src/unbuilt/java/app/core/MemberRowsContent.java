package app.core;

import java.util.List;
import java.util.Map;

import app.core.b55;
import app.core.db9;
import app.core.g17;
import app.core.h45;
import app.core.h57;
import app.core.p22;
import app.core.rr0;
import app.core.uw7;
import app.core.vqd;
import fm.here.ui.features.room.members.MemberClickAction;
import fm.here.ui.features.room.members.MembersComposablesKt;
import fm.here.ui.features.room.members.RoomMembersViewModel;

/**
 * Draws one member row: the item at index p is an entry from an ElementKey to a CallState, and the
 * row shows that member's session.
 */
public final class MemberRowsContent extends g17 implements b55 {
    public final List items;
    public final RoomMembersViewModel room;

    public MemberRowsContent(db9 items, RoomMembersViewModel room) {
        this.items = items;
        this.room = room;
        super(4);
    }

    @Override
    public final Object n(Object rowScope, Object p, Object composer, Object c) {
        int i;
        h57 rowScope2 = (h57) rowScope;
        int intValue = ((Number) p).intValue();
        p22 composer2 = (p22) composer;
        int changedFlags = ((Number) c).intValue();
        // When these bits of changedFlags are unset, the row scope's state is worked out here: 4
        // if J reports it changed, 2 if not.
        if ((changedFlags & 14) == 0) {
            i = (composer2.J(rowScope2) ? 4 : 2) | changedFlags;
        } else {
            i = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            i |= composer2.i(intValue) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146 and t() allows it; otherwise
        // the row is drawn.
        if ((i & 731) != 146 || !composer2.t()) {
            // p must be a valid index into items, or get throws.
            Map.Entry entry = (Map.Entry) this.items.get(intValue);
            String memberId = ((ElementKey) entry.getKey()).id;
            CallState callState = (CallState) entry.getValue();
            androidx.compose.ui.d modifier = rr0.c(rowScope2, rowScope2.b(androidx.compose.ui.d.a.b, 1.0F));
            final RoomMembersViewModel model = room;
            RoomSession session = (RoomSession) uw7.b(memberId, model.h.b);
            // Each callback has its own e()/G() group and is rebuilt only when the model or
            // memberId changes or the slot is empty, so the row keeps the same callback across
            // recompositions.
            composer2.e(-720715770);
            boolean changed = composer2.J(model) | composer2.J(memberId);
            Object remembered = composer2.g();
            if (changed || remembered == p22.a.a) {
                h45 onClick = new MemberClickAction(model, memberId);
                composer2.C(onClick);
                remembered = onClick;
            }
            h45 onClickAction = (h45) remembered;
            composer2.G();
            final RoomMembersViewModel model2 = room;
            composer2.e(-720715667);
            boolean changed2 = composer2.J(model2) | composer2.J(memberId);
            Object remembered2 = composer2.g();
            if (changed2 || remembered2 == p22.a.a) {
                h45 onRemove = new RoomMemberRemoval(model2, memberId);
                composer2.C(onRemove);
                remembered2 = onRemove;
            }
            h45 onRemoveAction = (h45) remembered2;
            composer2.G();
            final RoomMembersViewModel model3 = room;
            composer2.e(-720715594);
            boolean changed3 = composer2.J(model3) | composer2.J(memberId);
            Object remembered3 = composer2.g();
            if (changed3 || remembered3 == p22.a.a) {
                h45 onUser = new MemberUserAction(model3, memberId);
                composer2.C(onUser);
                remembered3 = onUser;
            }
            h45 onUserAction = (h45) remembered3;
            composer2.G();
            MembersComposablesKt.g(session, onClickAction, callState, onRemoveAction, onUserAction, modifier, composer2, 0, 0);
        } else {
            composer2.w();
        }
        return vqd.a;
    }
}
