package app.core;

import androidx.compose.ui.node.e$a;

/**
 * Compose lambda taking a composer and change flags. It lays out a column holding the members
 * list, a box, and a z6f.c element on each side of the box.
 */
public final class RoomMembersComposable extends g17 implements x45 {
    public final androidx.compose.ui.d modifier;
    public final fm.here.ui.features.room.members.RoomMembersState membersViewModel;

    public RoomMembersComposable(androidx.compose.ui.d modifier, fm.here.ui.features.room.members.RoomMembersState membersViewModel) {
        super(2);
        this.modifier = modifier;
        this.membersViewModel = membersViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        p22 composer = (p22) o;
        // If the change bits show no input changed and composer.t() permits it, the whole body is
        // skipped through composer.w().
        if ((((Number) o1).intValue() & 11) == 2 && composer.t()) {
            composer.w();
        } else {
            androidx.compose.ui.d containerModifier = si7.b(androidx.compose.foundation.c.b(androidx.compose.foundation.layout.h.s(androidx.compose.foundation.layout.h.b(modifier, 1.0f), 0.0f, 360, 1), nt1.b, k0a.a), o19.f | o19.b);
            composer.e(-483455358);
            pv7 measurePolicy = rv1.a(k30.c, ((wb.a) null).m, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.D();
            m99 localMap = composer.z();
            n22.j.getClass();
            e$a nodeFactory = n22.a.b_4;
            oy1 content = d27.a(containerModifier);
            // The layout node needs a c30 applier; any other applier ends in er8.o() and never
            // gets past this point.
            if (!(composer.u() instanceof c30)) {
                er8.o();
                throw null;
            }
            composer.s();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.m()) {
                composer.y(nodeFactory);
            } else {
                composer.A();
            }
            rr2.e(composer, measurePolicy, n22.a.f);
            rr2.e(composer, localMap, n22.a.e_3);
            n22$a$a setKeyHash = n22.a.g;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids a redundant write every recomposition.
            if (composer.m() || !qi6.a(composer.g(), Integer.valueOf(compositeKeyHash))) {
                jn2.c(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            nx1.j(0, content, new p5c<>(composer), composer, 2058660585);
            androidx.compose.ui.d.a base = androidx.compose.ui.d.a.b;
            // Used both as horizontal list padding and as the size of the two z6f.c elements
            // around the box.
            float spacing = 24;
            androidx.compose.ui.d listModifier = androidx.compose.foundation.layout.h.d(sv1.d(androidx.compose.foundation.layout.g.h(base, spacing, 0.0F, 2), 1.0F), 1.0F);
            composer.e(-358741022);
            fm.here.ui.features.room.members.RoomMembersState roomMembersState = membersViewModel;
            boolean changed = composer.J(roomMembersState);
            Object cached = composer.g();
            // reuse the remembered list content unless the state changed
            if (changed || cached == p22.a.a) {
                cached = new fm.here.ui.features.room.members.MembersLazyListBuilder(roomMembersState);
                composer.C(cached);
            }
            j45 listContent = (j45) cached;
            composer.G();
            g37.a(listModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);
            z6f.c(androidx.compose.foundation.layout.h.n(base, spacing), composer);
            lr0.a(null, null, false, py1.b(-1672117125, composer, new MembersBoxContent(roomMembersState)), composer, 3072, 7);
            z6f.c(androidx.compose.foundation.layout.h.n(base, spacing), composer);
            // These end calls close, in reverse order, the groups and node opened above. Adding or
            // reordering a start without its end corrupts the composer's group stack.
            composer.G();
            composer.H();
            composer.G();
            composer.G();
        }
        return vqd.a;
    }
}
