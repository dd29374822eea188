package fm.here.ui.features.room;

import app.core.bt1;
import app.core.c30;
import app.core.d27;
import app.core.dk0;
import app.core.dz3;
import app.core.e50;
import app.core.e54;
import app.core.er8;
import app.core.g17;
import app.core.h45;
import app.core.ht4;
import app.core.jn2;
import app.core.k30;
import app.core.m99;
import app.core.n22;
import __.n22$a$a;
import app.core.nt1;
import app.core.nx1;
import app.core.oy1;
import app.core.p22;
import app.core.p5c;
import app.core.pv7;
import app.core.q7d;
import app.core.qi6;
import app.core.qu0;
import app.core.qv1;
import app.core.rr2;
import app.core.rv1;
import app.core.u6b;
import app.core.vqd;
import app.core.vz0;
import app.core.wb;
import app.core.x45;
import app.core.ytb;
import app.core.z6f;

import androidx.compose.ui.node.e$a;

/**
 * Body of the locked-room card, run with the composer and the changed flags; it always returns
 * vqd.a.
 */
public final class LockedRoomContent extends g17 implements x45 {
    public final RoomListItem.RoomState state;

    public LockedRoomContent(RoomListItem.RoomState state) {
        this.state = state;
        // Arity 2 matches invoke, which takes the composer and the changed flags.
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p22 composer = (p22) composerArg;
        // A masked value of 2 means nothing this lambda reads has changed, so if the composer
        // allows skipping, the last output is kept and nothing is emitted.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.t()) {
            composer.w();
        } else {
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d fullWidth = androidx.compose.foundation.layout.h.d(modifier, 1.0F);
            float gap = 8;
            u6b shape = ytb.b;
            androidx.compose.ui.d shadowed = e50.c(fullWidth, gap, shape, 24);
            long surfaceColor = nt1.v;
            androidx.compose.ui.d clipped = vz0.d(androidx.compose.foundation.c.b(shadowed, surfaceColor, shape), shape);
            float padding = 16;
            androidx.compose.ui.d columnModifier = androidx.compose.foundation.layout.g.f(clipped, padding);
            dk0.a horizontalAlignment = ((wb.a) null).n;
            composer.e(-483455358);
            pv7 measurePolicy = rv1.a(k30.c, horizontalAlignment, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.D();
            m99 localMap = composer.z();
            n22.j.getClass();
            e$a nodeFactory = n22.a.b_4;
            oy1 skippableContent = d27.a(columnModifier);
            // The column node can only be emitted under a c30 applier; otherwise er8.o() runs and
            // the method ends in an exception.
            if (!(composer.u() instanceof c30)) {
                er8.o();
                throw null;
            }
            composer.s();
            // A new node is built from nodeFactory only while inserting; on recomposition the
            // existing node is reused.
            if (composer.m()) {
                composer.y(nodeFactory);
            } else {
                composer.A();
            }
            rr2.e(composer, measurePolicy, n22.a.f);
            rr2.e(composer, localMap, n22.a.e_3);
            n22$a$a setCompositeKeyHash = n22.a.g;
            // The key hash is written only on insert or when the stored one differs, so an
            // unchanged card does no extra write.
            if (composer.m() || !qi6.a(composer.g(), compositeKeyHash)) {
                jn2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            nx1.j(0, skippableContent, new p5c<>(composer), composer, 2058660585);
            e54.a(androidx.compose.foundation.layout.h.g(androidx.compose.foundation.layout.h.r(modifier, 124), 68, 0.0F, 2),
                    composer, 6, 0);
            ht4 subtitleWeight = ht4.f;
            long subtitleSize = dz3.h(14);
            // Current content color at half opacity
            long subtitleColor = bt1.b(((bt1) composer.f(qv1.a_4)).a, 0.5F);
            q7d.b("This room is locked", null, subtitleColor, subtitleSize, null, subtitleWeight, null, 0L, null, 3, 0L, 0, false, 0, null, null, composer,
                    199686, 0, 64978);
            z6f.c(androidx.compose.foundation.layout.h.n(modifier, gap), composer);
            RoomListItem.RoomState state = this.state;
            String roomName = state.room.name;
            ht4 titleWeight = ht4.H;
            q7d.b(roomName, null, 0L, dz3.h(24), null, titleWeight, null, dz3.g(0.5), null, 3, 0L, 0, false, 2, null, null, composer,
                    12782592, 3072, 56662);
            z6f.c(androidx.compose.foundation.layout.h.n(modifier, 24), composer);
            androidx.compose.ui.d buttonModifier = androidx.compose.foundation.layout.g.f(modifier, padding).c(qu0.a_4);
            boolean isLoading = state.isLoading;
            // The button is disabled while a join is loading, and the same flag drives its loading
            // look.
            boolean enabled = !isLoading;
            long buttonColor = nt1.a;
            composer.e(1914361424);
            boolean stateChanged = composer.J(state);
            Object onClick = composer.g();
            // The handler is rebuilt only on first composition (empty slot p22.a.a) or when state
            // changed, so the button keeps the same instance otherwise.
            if (stateChanged || onClick == p22.a.a) {
                onClick = new LoadingItem(state);
                composer.C(onClick);
            }
            h45 onClickAction = (h45) onClick;
            composer.G();
            qu0.a(onClickAction, buttonModifier, enabled, false, null, buttonColor, surfaceColor, isLoading, 0.0F, null, RoomComposables.askToJoinButton, composer, 0, 6, 792);
            // These four closing calls mirror the openings above in reverse; dropping or
            // reordering one unbalances the composer's groups.
            composer.G();
            composer.H();
            composer.G();
            composer.G();
            z6f.c(androidx.compose.foundation.layout.h.n(modifier, padding), composer);
        }
        return vqd.a;
    }
}
