package app.core;

import androidx.compose.ui.node.e$a;

import fm.here.android.R;
import fm.here.ui.features.chats.chat.ChatMessagesUiKt;

import app.core.c30;
import app.core.d27;
import app.core.dk0;
import app.core.dz3;
import app.core.er8;
import app.core.g17;
import app.core.g7b;
import app.core.h45;
import app.core.ht4;
import app.core.j19;
import app.core.jn2;
import app.core.k30;
import app.core.m99;
import app.core.mo;
import app.core.n22;
import __.n22$a$a;
import __.n22$a$b;
import __.n22$a$d;
import app.core.nca;
import app.core.no;
import app.core.nx1;
import app.core.o97;
import app.core.oy1;
import app.core.p22;
import __.p22$a$a;
import app.core.p5c;
import app.core.po;
import app.core.pv7;
import app.core.py1;
import app.core.pz9;
import app.core.q49;
import app.core.q7d;
import app.core.qi6;
import app.core.qkf;
import app.core.rb4;
import app.core.rr2;
import app.core.rv1;
import app.core.sw7;
import app.core.u22;
import app.core.v6b;
import app.core.vqd;
import app.core.vz0;
import app.core.w0e;
import app.core.wb;
import app.core.wf9;
import app.core.x45;
import app.core.yy1;
import app.core.z6f;

public final class GroupHubScreenKt {

    /**
     * Group hub: chat messages with a welcome header. i carries 3 change bits per parameter after
     * bit 0; bits 0-3 of i2 mark state, listState, modifier and padding as defaulted.
     */
    public static final void GroupHubContent(final ChatScreenState.LoadedState loadedState, final o97 lazyListScrollOwner, androidx.compose.ui.d modifier, j19 paddingValues, p22 composer, final int i, final int i2) {
        j19 paddingValues2;
        int i3;
        androidx.compose.ui.d modifier2;
        qi6.d(loadedState, "state");
        qi6.d(lazyListScrollOwner, "listState");
        u22 composerImplP = composer.p(-1875342281);
        // State uses bits 1-3 (mask 14): 4 means changed, 2 means same, 6 means defaulted.
        int i4 = i2 & 1;
        int i5 = i;
        if (i4 != 0) {
            i3 = i5 | 6;
        } else if ((i5 & 14) == 0) {
            i3 = (composerImplP.J(loadedState) ? 4 : 2) | i5;
        } else {
            i3 = i5;
        }
        // listState uses the next three bits: 16, 32 or 48 under mask 112.
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
        } else if ((i5 & 112) == 0) {
            i3 |= composerImplP.J(lazyListScrollOwner) ? 32 : 16;
        }
        int i7 = i2 & 4;
        if (i7 != 0) {
            i3 |= 384;
        } else if ((i5 & 896) == 0) {
            i3 |= composerImplP.J(modifier) ? 256 : 128;
        }
        // Padding uses 1024, 2048 or 3072 under mask 7168.
        int i8 = i2 & 8;
        if (i8 != 0) {
            i3 |= 3072;
            paddingValues2 = paddingValues;
        } else {
            if ((i5 & 7168) == 0) {
                paddingValues2 = paddingValues;
                i3 |= composerImplP.J(paddingValues2) ? 2048 : 1024;
            } else {
                paddingValues2 = paddingValues;
            }
        }
        // Skipping needs no force bit and every parameter reporting "same": 2+16+128+1024 = 1170.
        // Mask 5851 keeps bit 0 and two bits of each group.
        if ((i3 & 5851) != 1170 || !composerImplP.t()) {
            if (i7 != 0) {
                modifier2 = androidx.compose.ui.d.a.b;
            } else {
                modifier2 = modifier;
            }
            if (i8 != 0) {
                paddingValues2 = androidx.compose.foundation.layout.g.a(0.0f, 0.0f, 3);
            }
            // Welcome texts and the row of group action buttons shown above the messages
            final class HubHeaderContent extends g17 implements x45 {
                public HubHeaderContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    p22 composer2 = (p22) obj;
                    // Mask 11 equal to 2 means not forced and unchanged, so the header may be
                    // skipped.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.t()) {
                        composer2.w();
                    } else {
                        androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
                        androidx.compose.ui.d fillWidth = androidx.compose.foundation.layout.h.d(companion, 1.0f);
                        float f = 16;
                        androidx.compose.ui.d columnModifier = androidx.compose.foundation.layout.g.h(fillWidth, f, 0.0f, 2);
                        // Static alignment read through a typed null reference
                        dk0.a horizontal = ((wb.a) null).n;
                        composer2.e(-483455358);
                        pv7 columnPolicy = rv1.a(k30.c, horizontal, composer2);
                        composer2.e(-1323940314);
                        int columnKeyHash = composer2.D();
                        m99 columnLocals = composer2.z();
                        e$a constructor = n22.a.b_4;
                        oy1 columnContent = d27.a(columnModifier);
                        // The node can only be emitted into a c30 applier.
                        if (!(composer2.u() instanceof c30)) {
                            er8.o();
                            throw null;
                        }
                        composer2.s();
                        // On insertion a new node is built with the constructor; otherwise the
                        // existing node is reused.
                        if (composer2.m()) {
                            composer2.y(constructor);
                        } else {
                            composer2.A();
                        }
                        n22$a$b setMeasurePolicy = n22.a.f;
                        rr2.e(composer2, columnPolicy, setMeasurePolicy);
                        n22$a$d setLocals = n22.a.e_3;
                        rr2.e(composer2, columnLocals, setLocals);
                        n22$a$a setKeyHash = n22.a.g;
                        // The key hash is written only on insertion or when the stored value
                        // differs.
                        if (composer2.m() || !qi6.a(composer2.g(), columnKeyHash)) {
                            jn2.c(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                        }
                        // Opens the content group; the G()/H() calls at the end of this lambda
                        // close it in reverse order.
                        nx1.j(0, columnContent, new p5c<>(composer2), composer2, 2058660585);
                        float f2 = 280;
                        androidx.compose.ui.d welcomeModifier = androidx.compose.foundation.layout.h.s(companion, 0.0f, f2, 1);
                        Object[] formatArgs = new Object[1];
                        ChatScreenState.LoadedState hubState = loadedState;
                        formatArgs[0] = hubState.name;
                        q7d.b(vz0.p(R.string.group_welcome_to_hub_fmt, formatArgs, composer2), welcomeModifier, 0L, dz3.h(20), null,
                                ht4.F, null, 0L, null, 3, 0L, 0, false, 0, null, null, composer2, 199728, 0, 64980);
                        z6f.c(androidx.compose.foundation.layout.h.n(companion, 8), composer2);
                        androidx.compose.ui.d hintModifier = androidx.compose.foundation.layout.h.s(companion, 0.0f, f2, 1);
                        q7d.b(vz0.o(R.string.group_welcome_to_hub_hint, composer2), hintModifier, 0L, dz3.h(14), null,
                                ht4.E, null, 0L, null, 3, 0L, 0, false, 0, null, null, composer2, 199728, 0, 64980);
                        z6f.c(androidx.compose.foundation.layout.h.n(companion, f), composer2);
                        composer2.e(693286680);
                        pv7 rowPolicy = g7b.a(k30.a, ((wb.a) null).j, composer2);
                        composer2.e(-1323940314);
                        int rowKeyHash = composer2.D();
                        m99 rowLocals = composer2.z();
                        oy1 rowContent = d27.a(companion);
                        if (!(composer2.u() instanceof c30)) {
                            er8.o();
                            throw null;
                        }
                        composer2.s();
                        if (composer2.m()) {
                            composer2.y(constructor);
                        } else {
                            composer2.A();
                        }
                        rr2.e(composer2, rowPolicy, setMeasurePolicy);
                        rr2.e(composer2, rowLocals, setLocals);
                        if (composer2.m() || !qi6.a(composer2.g(), rowKeyHash)) {
                            jn2.c(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                        }
                        nx1.j(0, rowContent, new p5c<>(composer2), composer2, 2058660585);
                        // This group is opened and closed whether or not the add-friends button is
                        // shown, so the group structure stays the same across recompositions.
                        composer2.e(1925560916);
                        p22$a$a emptySlot = p22.a.a;
                        if (hubState.canAddFriends) {
                            q49 addFriendIcon = yy1.e(composer2, -2127638042, R.drawable.ic_add_friend, composer2);
                            String addFriendLabel = vz0.o(R.string.group_add_friends, composer2);
                            composer2.e(1925561097);
                            boolean addFriendChanged = composer2.J(hubState);
                            Object addFriendRemembered = composer2.g();
                            // The click lambda is rebuilt on first composition (empty slot) or
                            // when hubState changed; otherwise the remembered one is reused.
                            if (addFriendChanged || addFriendRemembered == emptySlot) {
                                addFriendRemembered = new AddFriendsClick(hubState);
                                composer2.C(addFriendRemembered);
                            }
                            h45 addFriendClick = (h45) addFriendRemembered;
                            composer2.G();
                            // i2 = 24 = 8 + 16 marks modifier and progress flag as defaulted, so
                            // the null and false passed here are replaced.
                            GroupActionButton(8, 24, composer2, null, addFriendIcon, addFriendLabel, addFriendClick, false);
                        }
                        composer2.G();
                        composer2.e(1982654728);
                        q49 paintbrushIcon = wf9.p(R.drawable.ic_paintbrush, composer2);
                        composer2.G();
                        String editLabel = vz0.o(R.string.group_edit_background, composer2);
                        boolean savingBackground = hubState.savingBackground;
                        composer2.e(1925561373);
                        boolean editChanged = composer2.J(hubState);
                        Object editRemembered = composer2.g();
                        if (editChanged || editRemembered == emptySlot) {
                            editRemembered = new EditBackgroundClick(hubState);
                            composer2.C(editRemembered);
                        }
                        h45 editClick = (h45) editRemembered;
                        composer2.G();
                        // i2 = 8 defaults only the modifier, so savingBackground takes effect:
                        // progress is shown and the click is disabled while saving.
                        GroupActionButton(8, 8, composer2, null, paintbrushIcon, editLabel, editClick, savingBackground);
                        w0e shareIcon = rb4.J(composer2);
                        String shareLabel = vz0.o(R.string.group_share_link, composer2);
                        composer2.e(1925561580);
                        boolean shareChanged = composer2.J(hubState);
                        Object shareRemembered = composer2.g();
                        if (shareChanged || shareRemembered == emptySlot) {
                            shareRemembered = new ShareLinkClick(hubState);
                            composer2.C(shareRemembered);
                        }
                        h45 shareClick = (h45) shareRemembered;
                        composer2.G();
                        GroupActionButton(8, 24, composer2, null, shareIcon, shareLabel, shareClick, false);
                        // Closes the row groups, then the column groups, matching the opening
                        // order in reverse.
                        composer2.G();
                        composer2.H();
                        composer2.G();
                        composer2.G();
                        composer2.G();
                        composer2.H();
                        composer2.G();
                        composer2.G();
                    }
                    return vqd.a;
                }
            }
            // The shifts move each parameter's change bits into ChatMessagesContent's slots.
            // listState 112<<3 lands in slot 3 (0x380), modifier 896<<12 in slot 7 (0x380000),
            // padding 7168<<15 in slot 9 (0xe000000); 0x30c36000 covers the constant arguments.
            ChatMessagesUiKt.ChatMessagesContent(loadedState.messagesState, loadedState.pendingMessagesState, lazyListScrollOwner, loadedState.name, true, false, modifier2, true, paddingValues2,
                    py1.b(-707047082, composerImplP, new HubHeaderContent()), composerImplP,
                    ((i3 << 3) & 0x380) | 0x30c36000 | ((i3 << 12) & 0x380000) | ((i3 << 15) & 0xe000000), 0);
        } else {
            // Skipped composition: the incoming modifier and padding are kept for the restart
            // lambda.
            composerImplP.w();
            modifier2 = modifier;
        }
        final androidx.compose.ui.d modifier4 = modifier2;
        final j19 paddingValues3 = paddingValues2;
        pz9 scopeUpdate = composerImplP.Y();
        // With no restart scope there is nothing to register.
        if (scopeUpdate == null) {
            return;
        }
        final class HubContentRestart extends g17 implements x45 {
            public HubContentRestart() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                p22 composer2 = (p22) obj;
                ((Number) obj2).intValue();
                // Recomposition re-enters with the same arguments and the force bit set in i.
                GroupHubContent(loadedState, lazyListScrollOwner, modifier4, paddingValues3, composer2, qkf.L(i | 1), i2);
                return vqd.a;
            }
        }
        scopeUpdate.d = new HubContentRestart();
    }

    /**
     * Icon with progress animation above a label. Bit 8 of i2 defaults the modifier and bit 16
     * defaults the in-progress flag to false. The flag is passed negated to the click modifier, so
     * clicks are off while it is true.
     */
    public static final void GroupActionButton(final int i, int i2, p22 composer, androidx.compose.ui.d modifier, final q49 painter, final String str, final h45 resultSupplier, boolean z) {
        androidx.compose.ui.d modifier2;
        boolean z2;
        u22 composerImplP = composer.p(-220907185);
        int i3 = i2 & 8;
        androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
        if (i3 != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 16) != 0) {
            z2 = false;
        } else {
            z2 = z;
        }
        float f = 8;
        androidx.compose.ui.d modifierF = androidx.compose.foundation.layout.g.f(androidx.compose.foundation.h.b(vz0.d(modifier2,
                v6b.b(f)), !z2, new nca(0), resultSupplier, 2), f);
        dk0.a horizontal = ((wb.a) null).n;
        composerImplP.e(-483455358);
        pv7 columnPolicy = rv1.a(k30.c, horizontal, composerImplP);
        composerImplP.e(-1323940314);
        int keyHash = composerImplP.P;
        m99 columnLocals = composerImplP.Q();
        e$a constructor = n22.a.b_4;
        oy1 columnContent = d27.a(modifierF);
        if (!(composerImplP.a_4 instanceof c30)) {
            er8.o();
            throw null;
        }
        composerImplP.s();
        if (composerImplP.O) {
            composerImplP.y(constructor);
        } else {
            composerImplP.A();
        }
        rr2.e(composerImplP, columnPolicy, n22.a.f);
        rr2.e(composerImplP, columnLocals, n22.a.e_3);
        n22$a$a setKeyHash = n22.a.g;
        if (composerImplP.O || !qi6.a(composerImplP.g(), keyHash)) {
            mo.c(keyHash, composerImplP, keyHash, setKeyHash);
        }
        no.a(0, columnContent, new p5c<>(composerImplP), composerImplP, 2058660585);
        po.b(z2, null, ProgressTransition.INSTANCE, null, "inProgress", null, py1.b(1802155144, composerImplP, new ButtonIconContent(painter)), composerImplP,
                0x186180 | ((i >> 12) & 0xe), 42);
        z6f.c(androidx.compose.foundation.layout.h.n(companion, f), composerImplP);
        q7d.b(str, null, 0L, dz3.h(10), null, ht4.F, null, 0L, null, 3, 0L, 0, false, 0, null, null, composerImplP,
                ((i >> 3) & 14) | 199680, 0, 64982);
        pz9 scopeUpdate = sw7.a(composerImplP, false, true, false, false);
        if (scopeUpdate == null) {
            return;
        }
        // The restart gets the resolved modifier and flag along with the original i2.
        scopeUpdate.d = new ActionButtonRestart(i, i2, modifier2, painter, str, resultSupplier, z2);
    }
}
