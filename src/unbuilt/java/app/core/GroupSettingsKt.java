package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.e$a;
import fm.here.android.R;

public final class GroupSettingsKt {

    public static final void showFeedbackSuccess(LobbyConfig lobbyConfig, p22 composer, int i) {
        u22 p = composer.p(1537698497);
        // Only lobbyConfig is tracked, in bits 1-3. Mask 11 keeps bit 0 and the 2 and 8 bits, so
        // drawing is skipped only when they read exactly 2.
        if ((((i & 14) == 0 ? (p.J(lobbyConfig) ? 4 : 2) | i : i) & 11) == 2 && p.t()) {
            p.w();
        } else {
            final class FeedbackContent extends g17 implements x45 {
                public FeedbackContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changed) {
                    p22 p2 = (p22) composerArg;
                    // Same rule on the flags passed to the content: only a value of 2 under mask
                    // 11 can skip.
                    if ((((Number) changed).intValue() & 11) == 2 && p2.t()) {
                        p2.w();
                    } else {
                        androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
                        androidx.compose.ui.d rowModifier = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.c.b(companion,
                                bt1.b(nt1.b, 0.75F), v6b.b(12)), 16, 8);
                        dk0.b verticalAlignment = ((wb.a) null).k;
                        p2.e(693286680);
                        pv7 measurePolicy = g7b.a(k30.a, verticalAlignment, p2);
                        p2.e(-1323940314);
                        int keyHash = p2.D();
                        m99 localMap = p2.z();
                        n22.j.getClass();
                        e$a nodeFactory = n22.a.b_4;
                        oy1 content = d27.a(rowModifier);
                        // Stops before building the row when p2.u() is not a c30, including null.
                        // If er8.o() returns, throw null raises NullPointerException.
                        if (!(p2.u() instanceof c30)) {
                            er8.o();
                            throw null;
                        }
                        p2.s();
                        if (p2.m()) {
                            p2.y(nodeFactory);
                        } else {
                            p2.A();
                        }
                        rr2.e(p2, measurePolicy, n22.a.f);
                        rr2.e(p2, localMap, n22.a.e_3);
                        n22$a$a setKeyHash = n22.a.g;
                        if (p2.m() || !qi6.a(p2.g(), keyHash)) {
                            jn2.c(keyHash, p2, keyHash, setKeyHash);
                        }
                        nx1.j(0, content, new p5c<>(p2), p2, 2058660585);
                        androidx.compose.ui.d iconModifier = androidx.compose.foundation.layout.h.n(companion, 48);
                        m66.a(lobbyConfig.assets.f, null, iconModifier, null, null, null, null, null, null, null, null, null, p2, 432, 0, 4088);
                        String text = vz0.o(R.string.group_feedback_success, p2);
                        ht4 weight = ht4.F;
                        long fontSize = dz3.h(16);
                        q7d.b(text, null, nt1.v, fontSize, null, weight, null, 0L, null, 0, 0L, 0, false, 0, null, null, p2, 199680,
                                0, 65490);
                        u21.e(p2);
                    }
                    return vqd.a;
                }
            }
            rl.b(((wb.a) null).e, 0L, null, new xj9(false, false, 57), py1.b(-204230428, p, new FeedbackContent()), p, 27654, 6);
        }
        pz9 scope = p.Y();
        if (scope != null) {
            final class FeedbackRestart extends g17 implements x45 {
                public FeedbackRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changed) {
                    p22 p2 = (p22) composerArg;
                    ((Number) changed).intValue();
                    // The restart reuses the original i with bit 0 added, not the flags computed
                    // above.
                    int flags = qkf.L(i | 1);
                    GroupSettingsKt.showFeedbackSuccess(lobbyConfig, p2, flags);
                    return vqd.a;
                }
            }
            scope.d = new FeedbackRestart();
        }
    }

    public static final void showMembers(h45<vqd> onClick, db9<RoomSession> members, androidx.compose.ui.d modifier, j19 contentPadding, p22 composer, int i, int i2) {
        int dirty = i;
        u22 p = composer.p(-1176596028);
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (p.l(onClick) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= p.J(members) ? 32 : 16;
        }
        // Bits 4 and 8 of i2 mark modifier and contentPadding as not supplied. The same i2 is
        // handed to the restart, so the defaults are applied again there.
        int modifierMissing = i2 & 4;
        androidx.compose.ui.d modifierValue;
        if (modifierMissing != 0) {
            dirty |= 384;
            modifierValue = modifier;
        } else if ((i & 896) == 0) {
            modifierValue = modifier;
            dirty |= p.J(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int paddingMissing = i2 & 8;
        j19 paddingValues;
        if (paddingMissing != 0) {
            dirty |= 3072;
            paddingValues = contentPadding;
        } else if ((i & 7168) == 0) {
            paddingValues = contentPadding;
            dirty |= p.J(contentPadding) ? 2048 : 1024;
        } else {
            paddingValues = contentPadding;
        }
        // Each parameter owns three bits of dirty, starting at bit 1: onClick 14, members 112,
        // modifier 896, contentPadding 7168. 5851 keeps bit 0 plus the 2 and 8 bits of every slot.
        // 1170 is 2 + 16 + 128 + 1024. So this branch is taken only when every slot has its 2 bit,
        // none has its 8 bit, and bit 0 is clear. A defaulted slot (6, 48, 384, 3072) passes the
        // test.
        if ((dirty & 5851) == 1170 && p.t()) {
            p.w();
        } else {
            androidx.compose.ui.d companion = androidx.compose.ui.d.a.b;
            // Defaults are substituted only on the branch that draws. When it is skipped,
            // modifierValue and paddingValues keep the caller's arguments, and that is what the
            // restart receives.
            if (modifierMissing != 0) {
                modifierValue = companion;
            }
            if (paddingMissing != 0) {
                paddingValues = androidx.compose.foundation.layout.g.a(0.0F, 0.0F, 3);
            }
            androidx.compose.ui.d rowModifier = androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.h.g(androidx.compose.foundation.h.b(modifierValue,
                    false, null, onClick, 7), 48, 0.0F, 2), paddingValues), 0.0F, 8, 1);
            dk0.b verticalAlignment = ((wb.a) null).k;
            p.e(693286680);
            pv7 measurePolicy = g7b.a(k30.a, verticalAlignment, p);
            p.e(-1323940314);
            int keyHash = p.P;
            m99 localMap = p.Q();
            n22.j.getClass();
            e$a nodeFactory = n22.a.b_4;
            oy1 content = d27.a(rowModifier);
            c30 applier = p.a_4;
            // applier is declared as c30, so this test fails only when p.a_4 is null. er8.o() then
            // either throws or returns into throw null, which raises NullPointerException, so
            // drawing never goes on with a null applier.
            if (!(applier instanceof c30)) {
                er8.o();
                throw null;
            }
            p.s();
            if (p.O) {
                p.y(nodeFactory);
            } else {
                p.A();
            }
            n22$a$b setMeasurePolicy = n22.a.f;
            rr2.e(p, measurePolicy, setMeasurePolicy);
            n22$a$d setLocalMap = n22.a.e_3;
            rr2.e(p, localMap, setLocalMap);
            n22$a$a setKeyHash = n22.a.g;
            if (p.O || !qi6.a(p.g(), keyHash)) {
                mo.c(keyHash, p, keyHash, setKeyHash);
            }
            no.a(0, content, new p5c<>(p), p, 2058660585);
            androidx.compose.ui.d avatarsModifier = androidx.compose.foundation.layout.h.m(38);
            k30$b avatarsArrangement = k30.e;
            p.e(693286680);
            pv7 avatarsPolicy = g7b.a(avatarsArrangement, ((wb.a) null).j, p);
            p.e(-1323940314);
            int avatarsKeyHash = p.P;
            m99 avatarsLocalMap = p.Q();
            oy1 avatarsContent = d27.a(avatarsModifier);
            if (!(applier instanceof c30)) {
                er8.o();
                throw null;
            }
            p.s();
            if (p.O) {
                p.y(nodeFactory);
            } else {
                p.A();
            }
            rr2.e(p, avatarsPolicy, setMeasurePolicy);
            rr2.e(p, avatarsLocalMap, setLocalMap);
            if (p.O || !qi6.a(p.g(), avatarsKeyHash)) {
                mo.c(avatarsKeyHash, p, avatarsKeyHash, setKeyHash);
            }
            no.a(0, avatarsContent, new p5c<>(p), p, 2058660585);
            p.e(1874726683);
            for (RoomSession roomSession : at1.E0(members, 2)) {
                String id = roomSession.a;
                p.q(1155344892, new bwd(id));
                androidx.compose.ui.d avatarModifier = androidx.compose.foundation.layout.h.j(companion, 30);
                vtd.b(RoomSession.a(roomSession, null, null, null, null, null, null, null, null, 0, 895), avatarModifier, 2, nt1.v, null, null, p,
                        432, 48);
                p.U(false);
            }
            oo.a(p, false, false, true, false);
            p.U(false);
            z6f.c(androidx.compose.foundation.layout.h.r(companion, 16), p);
            // The weight is the literal 1.0, so this check never throws. It would reject only a
            // weight of 0 or below.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(gx9.e(1.0F, Float.MAX_VALUE), true);
            p.e(-483455358);
            pv7 textPolicy = rv1.a(k30.c, ((wb.a) null).m, p);
            p.e(-1323940314);
            int textKeyHash = p.P;
            m99 textLocalMap = p.Q();
            n22.j.getClass();
            e$a textNodeFactory = n22.a.b_4;
            oy1 textContent = d27.a(element);
            if (!(applier instanceof c30)) {
                er8.o();
                throw null;
            }
            p.s();
            if (p.O) {
                p.y(textNodeFactory);
            } else {
                p.A();
            }
            rr2.e(p, textPolicy, n22.a.f);
            rr2.e(p, textLocalMap, n22.a.e_3);
            n22$a$a textSetKeyHash = n22.a.g;
            if (p.O || !qi6.a(p.g(), textKeyHash)) {
                mo.c(textKeyHash, p, textKeyHash, textSetKeyHash);
            }
            no.a(0, textContent, new p5c<>(p), p, 2058660585);
            q7d.b(vz0.o(R.string.group_settings_members, p), null, 0L, dz3.h(16), null, ht4.O, null, 0L,
                    null, 0, 0L, 0, false, 0, null, null, p, 199680, 0, 65494);
            // Summary of the first members' names, depending on how many members there are.
            int size = members.size();
            // s starts as "" and is read as the fallback for a null second name before it is
            // overwritten with the summary. It must still be "" when args[1] is filled. With no
            // members it stays "".
            String s = "";
            if (size != 0) {
                String summary;
                if (size != 1) {
                    if (size != 2) {
                        p.e(1051538574);
                        Object[] args = new Object[3];
                        // A null name becomes "", so the format arguments never hold null.
                        String firstName = members.get(0).c;
                        args[0] = firstName == null ? "" : firstName;
                        String secondName = members.get(1).c;
                        if (secondName != null) {
                            s = secondName;
                        }
                        args[1] = s;
                        // This is at least 1, since sizes 0, 1 and 2 take the other branches. For
                        // example, 5 members give names 0 and 1 and the count 3.
                        args[2] = members.size() - 2;
                        summary = vz0.p(R.string.group_settings_many_members, args, p);
                        p.U(false);
                    } else {
                        p.e(1051538396);
                        Object[] args = new Object[2];
                        String firstName = members.get(0).c;
                        args[0] = firstName == null ? "" : firstName;
                        String secondName = members.get(1).c;
                        if (secondName != null) {
                            s = secondName;
                        }
                        args[1] = s;
                        summary = vz0.p(R.string.group_settings_two_members, args, p);
                        p.U(false);
                    }
                    s = summary;
                } else {
                    p.e(1051538373);
                    p.U(false);
                    // With exactly one member, a null name leaves s as "".
                    summary = at1.c0(members).c;
                    if (summary != null) {
                        s = summary;
                    }
                }
            } else {
                p.e(-1762050169);
                p.U(false);
            }
            p.e(1874727736);
            if (!krc.N(s)) {
                long fontSize = dz3.h(14);
                ht4 weight = ht4.M;
                q7d.b(s, null, nt1.C, fontSize, null, weight, null, 0L, null, 0, 0L, 0, false, 2, null, null, p, 199680, 3072,
                        57298);
            }
            oo.a(p, false, false, true, false);
            p.U(false);
            d36.a(rb4.s(p), null, null, 0L, p, 56, 12);
            oo.a(p, false, true, false, false);
        }
        pz9 scope = p.Y();
        if (scope != null) {
            // The restart captures the values as they stand after the branch above and passes i2
            // unchanged, so missing arguments are defaulted again on re-entry.
            androidx.compose.ui.d restartModifier = modifierValue;
            j19 restartPadding = paddingValues;
            final class MembersRestart extends g17 implements x45 {
                public MembersRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changed) {
                    p22 p2 = (p22) composerArg;
                    ((Number) changed).intValue();
                    // The restart re-enters with the original i plus bit 0, not with the computed
                    // dirty.
                    GroupSettingsKt.showMembers(onClick, members, restartModifier, restartPadding, p2, qkf.L(i | 1), i2);
                    return vqd.a;
                }
            }
            scope.d = new MembersRestart();
        }
    }

    public static final void showRooms(h45<vqd> onClick, int roomCount, androidx.compose.ui.d modifier, j19 contentPadding, p22 composer, int i, int i2) {
        int dirty = i;
        u22 p = composer.p(-1033976885);
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (p.l(onClick) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= p.i(roomCount) ? 32 : 16;
        }
        int modifierMissing = i2 & 4;
        androidx.compose.ui.d modifierValue;
        if (modifierMissing != 0) {
            dirty |= 384;
            modifierValue = modifier;
        } else if ((i & 896) == 0) {
            modifierValue = modifier;
            dirty |= p.J(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int paddingMissing = i2 & 8;
        j19 paddingValues;
        if (paddingMissing != 0) {
            dirty |= 3072;
            paddingValues = contentPadding;
        } else if ((i & 7168) == 0) {
            paddingValues = contentPadding;
            dirty |= p.J(contentPadding) ? 2048 : 1024;
        } else {
            paddingValues = contentPadding;
        }
        if ((dirty & 5851) == 1170 && p.t()) {
            p.w();
        } else {
            androidx.compose.ui.d companion = androidx.compose.ui.d.a.b;
            if (modifierMissing != 0) {
                modifierValue = companion;
            }
            if (paddingMissing != 0) {
                paddingValues = androidx.compose.foundation.layout.g.a(0.0F, 0.0F, 3);
            }
            androidx.compose.ui.d paddedModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.h.g(androidx.compose.foundation.h.b(modifierValue,
                    false, null, onClick, 7), 48, 0.0F, 2), paddingValues);
            // Shared by the row padding and the leading spacer, so changing it moves both.
            float smallSpacing = 8;
            androidx.compose.ui.d rowModifier = androidx.compose.foundation.layout.g.h(paddedModifier, 0.0F, smallSpacing, 1);
            dk0.b verticalAlignment = ((wb.a) null).k;
            p.e(693286680);
            pv7 measurePolicy = g7b.a(k30.a, verticalAlignment, p);
            p.e(-1323940314);
            int keyHash = p.P;
            m99 localMap = p.Q();
            n22.j.getClass();
            e$a nodeFactory = n22.a.b_4;
            oy1 content = d27.a(rowModifier);
            c30 applier = p.a_4;
            if (!(applier instanceof c30)) {
                er8.o();
                throw null;
            }
            p.s();
            if (p.O) {
                p.y(nodeFactory);
            } else {
                p.A();
            }
            n22$a$b setMeasurePolicy = n22.a.f;
            rr2.e(p, measurePolicy, setMeasurePolicy);
            n22$a$d setLocalMap = n22.a.e_3;
            rr2.e(p, localMap, setLocalMap);
            n22$a$a setKeyHash = n22.a.g;
            if (p.O || !qi6.a(p.g(), keyHash)) {
                mo.c(keyHash, p, keyHash, setKeyHash);
            }
            no.a(0, content, new p5c<>(p), p, 2058660585);
            z6f.c(androidx.compose.foundation.layout.h.r(companion, smallSpacing), p);
            androidx.compose.ui.d iconModifier = androidx.compose.foundation.layout.h.n(companion, 32);
            d36.a(sc5.a(p, 128063336, R.drawable.ic_lobby_tab_rooms, p, false), null, iconModifier, 0L, p, 440, 8);
            z6f.c(androidx.compose.foundation.layout.h.r(companion, 16), p);
            p.e(-483455358);
            pv7 textPolicy = rv1.a(k30.c, ((wb.a) null).m, p);
            p.e(-1323940314);
            int textKeyHash = p.P;
            m99 textLocalMap = p.Q();
            oy1 textContent = d27.a(companion);
            if (!(applier instanceof c30)) {
                er8.o();
                throw null;
            }
            p.s();
            if (p.O) {
                p.y(nodeFactory);
            } else {
                p.A();
            }
            rr2.e(p, textPolicy, setMeasurePolicy);
            rr2.e(p, textLocalMap, setLocalMap);
            if (p.O || !qi6.a(p.g(), textKeyHash)) {
                mo.c(textKeyHash, p, textKeyHash, setKeyHash);
            }
            no.a(0, textContent, new p5c<>(p), p, 2058660585);
            q7d.b(vz0.o(R.string.group_settings_rooms, p), null, 0L, dz3.h(16), null, ht4.O, null, 0L,
                    null, 0, 0L, 0, false, 0, null, null, p, 199680, 0, 65494);
            // roomCount is the only format argument, and the line is shown even when it is 0.
            String s = vz0.p(R.string.group_settings_rooms_in_group, new Object[]{roomCount}, p);
            long fontSize = dz3.h(14);
            ht4 weight = ht4.M;
            q7d.b(s, null, nt1.C, fontSize, null, weight, null, 0L, null, 0, 0L, 0, false, 0, null, null, p, 199680, 0, 65490);
            oo.a(p, false, true, false, false);
            // Same constant weight, so this check never throws.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            z6f.c(new LayoutWeightElement(gx9.e(1.0F, Float.MAX_VALUE), true), p);
            d36.a(rb4.s(p), null, null, 0L, p, 56, 12);
            oo.a(p, false, true, false, false);
        }
        pz9 scope = p.Y();
        if (scope != null) {
            androidx.compose.ui.d restartModifier = modifierValue;
            j19 restartPadding = paddingValues;
            final class RoomsRestart extends g17 implements x45 {
                public RoomsRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changed) {
                    p22 p2 = (p22) composerArg;
                    ((Number) changed).intValue();
                    GroupSettingsKt.showRooms(onClick, roomCount, restartModifier, restartPadding, p2, qkf.L(i | 1), i2);
                    return vqd.a;
                }
            }
            scope.d = new RoomsRestart();
        }
    }

    public static final void showSettings(RoomScreenState state, androidx.compose.ui.d modifier, p22 composer, int i, int i3) {
        u22 p = composer.p(277718205);
        int dirty;
        if ((i3 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (p.J(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int modifierMissing = i3 & 2;
        if (modifierMissing != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= p.J(modifier) ? 32 : 16;
        }
        // Two slots: state 14, modifier 112. 91 keeps bit 0 plus the 2 and 8 bits of each, and 18
        // is 2 + 16.
        if ((dirty & 91) == 18 && p.t()) {
            p.w();
        } else {
            // modifier is reassigned before SettingsRestart captures it, so after a drawn pass the
            // restart gets the default instead of the missing value. i3 still flags it, so the
            // default is applied again.
            if (modifierMissing != 0) {
                modifier = androidx.compose.ui.d.a.b;
            }
            qw5.b(py1.b(1109843421, p, new SettingsContent(modifier, state)), p, 6);
        }
        pz9 scope = p.Y();
        if (scope != null) {
            scope.d = new SettingsRestart(state, modifier, i, i3);
        }
    }

    /**
     * Slot 0 (bits 1-3) is paddingValues and slot 1 (bits 4-6) is loaded, the order of the flag
     * checks rather than of the argument list.
     */
    public static final void showHubDetails(int i, j19 paddingValues, p22 composer, RoomScreenState.Loaded loaded) {
        u22 p = composer.p(1576850223);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (p.J(paddingValues) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= p.J(loaded) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && p.t()) {
            p.w();
        } else {
            l19 horizontalPadding = androidx.compose.foundation.layout.g.a(32, 0.0F, 2);
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d columnModifier = androidx.compose.foundation.layout.h.s(n32.g(androidx.compose.foundation.layout.g.e(companion,
                    paddingValues), n32.f(p)), 0.0F, 320, 1);
            dk0.a horizontalAlignment = ((wb.a) null).n;
            p.e(-483455358);
            pv7 measurePolicy = rv1.a(k30.c, horizontalAlignment, p);
            p.e(-1323940314);
            int keyHash = p.P;
            m99 localMap = p.Q();
            n22.j.getClass();
            e$a nodeFactory = n22.a.b_4;
            oy1 content = d27.a(columnModifier);
            if (!(p.a_4 instanceof c30)) {
                er8.o();
                throw null;
            }
            p.s();
            if (p.O) {
                p.y(nodeFactory);
            } else {
                p.A();
            }
            rr2.e(p, measurePolicy, n22.a.f);
            rr2.e(p, localMap, n22.a.e_3);
            n22$a$a setKeyHash = n22.a.g;
            if (p.O || !qi6.a(p.g(), keyHash)) {
                mo.c(keyHash, p, keyHash, setKeyHash);
            }
            no.a(0, content, new p5c<>(p), p, 2058660585);
            androidx.compose.ui.d imageSize = androidx.compose.foundation.layout.h.o(androidx.compose.foundation.layout.g.e(companion,
                    horizontalPadding), 120, 220);
            // Shared by the image shape and the three spacers below.
            float spacing = 16;
            androidx.compose.ui.d imageModifier = vz0.d(imageSize, v6b.b(spacing));
            // While loaded.k is true, the image, the change-image button, the name field and the
            // font picker all get false. The same flag is passed as endLoading in showToggles.
            boolean imageEnabled = !loaded.k;
            p.e(1428528990);
            // stateChanged is 32 only when slot 1 holds the value set above after p.J(loaded)
            // returned true. Every callback below is then rebuilt around the new loaded. A
            // caller-supplied slot with any other value, such as 48, keeps the earlier objects.
            int stateChanged = dirty & 112;
            int imageClickChanged = stateChanged == 32 ? 1 : 0;
            Object imageClick = p.g();
            p22$a$a empty = p22.a.a;
            // A new ImageClick is built only when loaded changed or p.g() returned p22.a.a.
            // Otherwise the object from p.g() is used as is, so it keeps the loaded it was built
            // with.
            if (imageClickChanged != 0 || imageClick == empty) {
                imageClick = new ImageClick(loaded);
                p.C(imageClick);
            }
            h45 onImageClick = (h45) imageClick;
            p.U(false);
            androidx.compose.ui.d clickableImage = androidx.compose.foundation.h.b(imageModifier, imageEnabled, null, onImageClick, 6);
            m66.a(loaded.d, null, clickableImage, null, null, null, null, null, null, null, qb2.a.a, null, p, 48, 6, 3064);
            androidx.compose.ui.d buttonModifier = androidx.compose.foundation.layout.g.e(companion, horizontalPadding);
            boolean enabled = !loaded.k;
            p.e(1428529278);
            int changeImageChanged = stateChanged == 32 ? 1 : 0;
            Object changeImage = p.g();
            if (changeImageChanged != 0 || changeImage == empty) {
                changeImage = new ChangeImageClick(loaded);
                p.C(changeImage);
            }
            h45 onChangeImage = (h45) changeImage;
            p.U(false);
            p4d.a(onChangeImage, buttonModifier, enabled, null, null, null, 0L, null, ComposableSingletons$GroupSettingsKt.a_4, p, 100663344, 248);
            z6f.c(androidx.compose.foundation.layout.h.e(companion, spacing), p);
            androidx.compose.ui.d previewModifier = androidx.compose.foundation.layout.h.d(companion, 1.0F);
            t7.a(loaded.g, loaded.h, loaded.i, loaded.d, loaded.m, previewModifier, horizontalPadding, p, 1769472, 0);
            z6f.c(androidx.compose.foundation.layout.h.e(companion, spacing), p);
            long dividerColor = nt1.y;
            lx5.a(null, dividerColor, 0.0F, p, 0, 5);
            z6f.c(androidx.compose.foundation.layout.h.e(companion, spacing), p);
            androidx.compose.ui.d nameModifier = androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.e(companion,
                    horizontalPadding), 1.0F);
            String name = loaded.b_4;
            String label = vz0.o(R.string.group_settings_hubs_name, p);
            u49<String, wr4> fonts = gs4.a;
            wr4 fontFamily = gs4.a(loaded.c_5);
            ht4 weight = ht4.G;
            long fontSize = dz3.h(24);
            s8d textStyle = new s8d(0L, fontSize, weight, null, fontFamily, 0L, null, 0, 0L, null, 16777177);
            // The hub name must be non-blank and at most 50 characters long.
            String currentName = loaded.b_4;
            x6d nameError;
            // This test runs before the length rule, so a name that fails it gets only the
            // empty-name message, even when it is over 50 long.
            if (krc.N(currentName)) {
                p.e(1428530592);
                x6d.b error = new x6d.b(vz0.o(R.string.group_settings_hubs_name_empty, p));
                p.U(false);
                nameError = error;
            } else if (currentName.length() > 50) {
                p.e(1428530728);
                x6d.b error = new x6d.b(vz0.p(R.string.group_settings_hubs_name_too_long, new Object[]{50},
                        p));
                p.U(false);
                nameError = error;
            } else {
                p.e(1428530843);
                p.U(false);
                nameError = x6d.a.a;
            }
            p.e(1428530210);
            int nameChangeChanged = stateChanged == 32 ? 1 : 0;
            Object nameChange = p.g();
            if (nameChangeChanged != 0 || nameChange == empty) {
                nameChange = new NameChange(loaded);
                p.C(nameChange);
            }
            j45 onNameChange = (j45) nameChange;
            p.U(false);
            y5d.b(name, onNameChange, nameModifier, enabled, false, textStyle, label, null, null, null, nameError, null, null, null, 0, 0, null, null, 50, p,
                    384, 100663296, 261008);
            androidx.compose.ui.d fontModifier = androidx.compose.foundation.layout.h.d(companion, 1.0F);
            String fontName = loaded.c_5;
            long selectedColor;
            a48 colors = new a48(nt1.c, selectedColor = nt1.w);
            float borderWidth = 2;
            iq0 selectedBorder = j6f.a(borderWidth, selectedColor);
            iq0 border = j6f.a(borderWidth, dividerColor);
            p.e(1428531248);
            int fontChangeChanged = stateChanged == 32 ? 1 : 0;
            Object fontChange = p.g();
            if (fontChangeChanged != 0 || fontChange == empty) {
                fontChange = new FontChange(loaded);
                p.C(fontChange);
            }
            j45 onFontChange = (j45) fontChange;
            p.U(false);
            f9d.b(fontName, onFontChange, colors, fontModifier, null, border, selectedBorder, horizontalPadding, enabled, p, 12585984, 16);
            z6f.c(androidx.compose.foundation.layout.h.e(companion, spacing), p);
            db9<RoomSession> members = loaded.e;
            p.e(1428531522);
            int membersClickChanged = stateChanged == 32 ? 1 : 0;
            Object membersClick = p.g();
            if (membersClickChanged != 0 || membersClick == empty) {
                membersClick = new MembersClick(loaded);
                p.C(membersClick);
            }
            h45 onMembersClick = (h45) membersClick;
            p.U(false);
            // 3072 sets bits 10 and 11, the contentPadding slot, so (i & 7168) is not 0 and
            // horizontalPadding is not compared, yet still counts as unchanged. i2 = 4 marks
            // modifier as missing, so the default is used. Slots 0 and 1 are 0, so onClick and
            // members are still compared.
            showMembers(onMembersClick, members, null, horizontalPadding, p, 3072, 4);
            int roomCount = loaded.f;
            p.e(1428531721);
            int roomsClickChanged = stateChanged == 32 ? 1 : 0;
            Object roomsClick = p.g();
            if (roomsClickChanged != 0 || roomsClick == empty) {
                roomsClick = new RoomsClick(loaded);
                p.C(roomsClick);
            }
            h45 onRoomsClick = (h45) roomsClick;
            p.U(false);
            showRooms(onRoomsClick, roomCount, null, horizontalPadding, p, 3072, 4);
            oo.a(p, false, true, false, false);
            // Flags 0 leave the lobbyConfig slot empty, so it is always compared.
            if (loaded.l) {
                showFeedbackSuccess(loaded.a_4, p, 0);
            }
        }
        pz9 scope = p.Y();
        if (scope != null) {
            scope.d = new HubDetailsRestart(i, paddingValues, loaded);
        }
    }

    /**
     * Here loaded is slot 0 (bits 1-3) and paddingValues is slot 1, the reverse of showHubDetails.
     * That is why the callback checks below compare dirty & 14 with 4.
     */
    public static final void showToggles(int i, j19 paddingValues, p22 composer, RoomScreenState.Loaded loaded) {
        u22 p = composer.p(735456338);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (p.J(loaded) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= p.J(paddingValues) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && p.t()) {
            p.w();
        } else {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            long background = nt1.v;
            androidx.compose.ui.d backgroundModifier = androidx.compose.foundation.c.b(companion, background, k0a.a);
            float horizontal = 32;
            float vertical = 16;
            androidx.compose.ui.d rowModifier = androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.e(backgroundModifier,
                    bj8.k(paddingValues, new l19(horizontal, vertical, horizontal, vertical))), 1.0F);
            p.e(693286680);
            pv7 measurePolicy = g7b.a(k30.a, ((wb.a) null).j, p);
            p.e(-1323940314);
            int keyHash = p.P;
            m99 localMap = p.Q();
            n22.j.getClass();
            e$a nodeFactory = n22.a.b_4;
            oy1 content = d27.a(rowModifier);
            if (!(p.a_4 instanceof c30)) {
                er8.o();
                throw null;
            }
            p.s();
            if (p.O) {
                p.y(nodeFactory);
            } else {
                p.A();
            }
            rr2.e(p, measurePolicy, n22.a.f);
            rr2.e(p, localMap, n22.a.e_3);
            n22$a$a setKeyHash = n22.a.g;
            if (p.O || !qi6.a(p.g(), keyHash)) {
                mo.c(keyHash, p, keyHash, setKeyHash);
            }
            no.a(0, content, new p5c<>(p), p, 2058660585);
            androidx.compose.ui.d buttonModifier = qu0.a_4;
            long startColor = nt1.c;
            p.e(-790824183);
            // 4 is the value set above when p.J(loaded) returned true. Both button callbacks are
            // rebuilt only then, or when p.g() returned p22.a.a.
            int stateChanged = dirty & 14;
            int startClickChanged = stateChanged == 4 ? 1 : 0;
            Object startClick = p.g();
            p22$a$a empty = p22.a.a;
            if (startClickChanged != 0 || startClick == empty) {
                startClick = new StartButtonClick(loaded);
                p.C(startClick);
            }
            h45 onStartClick = (h45) startClick;
            p.U(false);
            qu0.a(onStartClick, buttonModifier, false, false, null, startColor, 0L, false, 0.0F, null, ComposableSingletons$GroupSettingsKt.c_5, p, 0, 6, 988);
            z6f.c(androidx.compose.foundation.layout.h.r(companion, vertical), p);
            long endColor = nt1.a;
            boolean endEnabled = loaded.j;
            boolean endLoading = loaded.k;
            p.e(-790823900);
            int endClickChanged = stateChanged == 4 ? 1 : 0;
            Object endClick = p.g();
            if (endClickChanged != 0 || endClick == empty) {
                endClick = new ExecutorConsumerAdapter(loaded);
                p.C(endClick);
            }
            h45 onEndClick = (h45) endClick;
            p.U(false);
            qu0.a(onEndClick, buttonModifier, endEnabled, false, null, endColor, background, endLoading, 0.0F, null, ComposableSingletons$GroupSettingsKt.d_3, p, 0, 6, 792);
            oo.a(p, false, true, false, false);
        }
        pz9 scope = p.Y();
        if (scope != null) {
            scope.d = new TogglesRestart(i, paddingValues, loaded);
        }
    }

    public static final void showScaffold(ImageRequestModel navActions, h45 onNavigateBack, h45 onNavigateBackFromSuccess, p22 composer, int i) {
        u22 p = composer.p(-968735232);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (p.J(navActions) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= p.l(onNavigateBack) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= p.l(onNavigateBackFromSuccess) ? 256 : 128;
        }
        // Three slots here: navActions 14, onNavigateBack 112, onNavigateBackFromSuccess 896. 731
        // keeps bit 0 plus the 2 and 8 bits of each slot, and 146 is 2 + 16 + 128.
        if ((dirty & 731) == 146 && p.t()) {
            p.w();
        } else {
            // dirty >> 3 & 14 moves onNavigateBack's slot (bits 4-6) into bits 1-3, its place as
            // the first argument of pb.a; for example 32 >> 3 = 4. The other bits are fixed by
            // 0x36c30.
            pb.a(onNavigateBack, py1.b(825158328, p, new LeaveConfirmationContent(onNavigateBackFromSuccess)), null,
                    py1.b(1806113142, p, new DismissButtonContent(onNavigateBack)), ComposableSingletons$GroupSettingsKt.b_4,
                    py1.b(-1507899340, p, new ScaffoldContent(navActions)), null, null, p, dirty >> 3 & 14 | 0x36c30, 196);
        }
        pz9 scope = p.Y();
        if (scope != null) {
            scope.d = new ScaffoldRestart(navActions, onNavigateBack, onNavigateBackFromSuccess, i);
        }
    }
}
