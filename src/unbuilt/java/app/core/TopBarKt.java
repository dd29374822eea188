package app.core;

import androidx.compose.ui.node.e$a;

import app.core.at1;
import app.core.c30;
import app.core.c36;
import app.core.d27;
import app.core.dc9;
import app.core.dz3;
import app.core.er8;
import app.core.g17;
import app.core.gb9;
import app.core.h45;
import app.core.h7b;
import app.core.ht4;
import app.core.j45;
import app.core.k30;
import app.core.m99;
import app.core.n22;
import __.n22$a$a;
import app.core.nt1;
import app.core.oy1;
import app.core.p22;
import app.core.p5c;
import app.core.pv7;
import app.core.py1;
import app.core.pz9;
import app.core.q7d;
import app.core.qi6;
import app.core.qkf;
import app.core.rr2;
import app.core.rv1;
import app.core.u22;
import app.core.uw7;
import app.core.vqd;
import app.core.wb;
import app.core.x45;
import app.core.z45;
import app.core.z6f;

public final class TopBarKt {
    public static final void TopBar(String title, dc9<UserId> otherMemberIds, gb9<UserId, User> users, j45<? super UserId, vqd> onAvatarClick, h45<vqd> onBackClick, androidx.compose.ui.d modifier, p22 composer, int changed, int defaults) {
        int dirty = changed;
        u22 p = composer.p(654837094);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (p.J(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= p.J(otherMemberIds) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= p.J(users) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= p.l(onAvatarClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= p.l(onBackClick) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 196608;
            currentModifier = modifier;
        } else if ((458752 & changed) == 0) {
            currentModifier = modifier;
            dirty |= p.J(modifier) ? 131072 : 65536;
        } else {
            currentModifier = modifier;
        }
        // 374491 keeps bit 0 and the top and low bit of each of the six groups. 74898 is the low
        // bit alone in each of them.
        if ((374491 & dirty) == 74898 && p.t()) {
            p.w();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.d.a.b;
            }
            final class Content extends g17 implements z45 {
                public Content() {
                    super(3);
                }

                @Override
                public final Object l(Object scopeArgument, Object composerArgument, Object changedArgument) {
                    h7b rowScope = (h7b) scopeArgument;
                    p22 rowComposer = (p22) composerArgument;
                    int rowChanged = ((Number) changedArgument).intValue();
                    if ((((rowChanged & 14) == 0 ? rowChanged | (rowComposer.J(rowScope) ? 4 : 2) : rowChanged) & 91) == 18 && rowComposer.t()) {
                        rowComposer.w();
                    } else {
                        androidx.compose.ui.d.a base = androidx.compose.ui.d.a.b;
                        // With no back action, a 12-wide spacer takes the place of the button.
                        if (onBackClick != null) {
                            rowComposer.e(1376143785);
                            androidx.compose.ui.d backModifier = rowScope.a(base);
                            c36.a(onBackClick, backModifier, false, null, TopBarSingletons.backIconContent, rowComposer, 24576, 12);
                            rowComposer.G();
                        } else {
                            rowComposer.e(1376144009);
                            z6f.c(androidx.compose.foundation.layout.h.n(base, 12), rowComposer);
                            rowComposer.G();
                        }
                        dc9<UserId> memberIds = otherMemberIds;
                        UserId firstMember = (UserId) at1.A0(memberIds);
                        String memberId;
                        if (firstMember != null) {
                            memberId = firstMember.value;
                        } else {
                            memberId = null;
                        }
                        // The group wraps the conditional avatar, so both branches close at the
                        // same point.
                        rowComposer.e(1376144157);
                        gb9<UserId, User> userMap = users;
                        if (memberId != null) {
                            androidx.compose.ui.d avatarModifier = rowScope.a(androidx.compose.foundation.layout.h.n(base, 40));
                            rowComposer.e(-866898700);
                            j45<? super UserId, vqd> avatarClick = onAvatarClick;
                            // Both values are checked every time, with | rather than ||. A new
                            // handler is made only when either one changes.
                            boolean inputsChanged = rowComposer.J(avatarClick) | rowComposer.J(memberId);
                            Object remembered = rowComposer.g();
                            if (inputsChanged || remembered == p22.a.a) {
                                remembered = new AvatarClickHandler(memberId, avatarClick);
                                rowComposer.C(remembered);
                            }
                            h45 onClick = (h45) remembered;
                            rowComposer.G();
                            androidx.compose.ui.d clickableModifier = androidx.compose.foundation.h.b(avatarModifier, false, null, onClick, 7);
                            // The avatar may get a null User when the id is not in users.
                            AvatarKt.Avatar((User) uw7.b(memberId, userMap), clickableModifier, 2, nt1.v, null, null, rowComposer, 384, 48);
                            z6f.c(androidx.compose.foundation.layout.h.n(base, 12), rowComposer);
                        }
                        rowComposer.G();
                        androidx.compose.ui.d columnModifier = androidx.compose.foundation.layout.g.j(base, 0.0f, 0.0f, 12, 0.0f, 11);
                        String titleText = title;
                        rowComposer.e(-483455358);
                        pv7 measurePolicy = rv1.a(k30.c, ((wb.a) null).m, rowComposer);
                        rowComposer.e(-1323940314);
                        int compositeKeyHash = rowComposer.D();
                        m99 localMap = rowComposer.z();
                        e$a constructor = n22.a.b_4;
                        oy1 content = d27.a(columnModifier);
                        if (!(rowComposer.u() instanceof c30)) {
                            er8.o();
                            throw null;
                        }
                        rowComposer.s();
                        if (rowComposer.m()) {
                            rowComposer.y(constructor);
                        } else {
                            rowComposer.A();
                        }
                        rr2.e(rowComposer, measurePolicy, n22.a.f);
                        rr2.e(rowComposer, localMap, n22.a.e_3);
                        n22$a$a setKeyHash = n22.a.g;
                        if (rowComposer.m() || !qi6.a(rowComposer.g(), compositeKeyHash)) {
                            NodeOutline.updateKeyHash(compositeKeyHash, rowComposer, compositeKeyHash, setKeyHash);
                        }
                        ContentOutline.startContent(0, content, new p5c<>(rowComposer), rowComposer, 2058660585);
                        q7d.b(titleText, null, 0L, dz3.h(18), null, ht4.Q, null, 0L, null, 0, 0L, 0, false, 1, null, null, rowComposer, 199680, 3072, 57302);
                        // The member id is read again for the status line, with the same null
                        // handling as above.
                        UserId statusMember = (UserId) at1.A0(memberIds);
                        String statusMemberId;
                        if (statusMember != null) {
                            statusMemberId = statusMember.value;
                        } else {
                            statusMemberId = null;
                        }
                        User user;
                        UserStatus status;
                        // The status text is drawn only when the id resolves to a User whose
                        // status is not null.
                        if (statusMemberId != null && (user = (User) uw7.b(statusMemberId, userMap)) != null) {
                            status = user.status;
                        } else {
                            status = null;
                        }
                        rowComposer.e(1376144828);
                        if (status != null) {
                            UserStatusKt.UserStatusText(status, null, dz3.h(12), 0, Float.NaN, 2, 6, rowComposer, 1794432, 10);
                        }
                        // Closes the status group, then the column's nested groups in reverse
                        // order of opening.
                        rowComposer.G();
                        rowComposer.G();
                        rowComposer.H();
                        rowComposer.G();
                        rowComposer.G();
                    }
                    return vqd.a;
                }
            }
            // Modifier bits sit at 458752, which is bits 16 to 18. dirty >> 15 & 14 moves them to
            // the first group.
            TopBarLayoutKt.TopBar(currentModifier, 0L, 0L, 0.0f, null, null, null, py1.b(-856978656, p, new Content()), p, dirty >> 15 & 14 | 12582912, 126);
        }
        pz9 scope = p.Y();
        if (scope != null) {
            // A restart reuses the resolved modifier but the original defaults.
            androidx.compose.ui.d restartModifier = currentModifier;
            final class Restart extends g17 implements x45 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArgument, Object changedArgument) {
                    p22 nextComposer = (p22) composerArgument;
                    TopBarKt.TopBar(title, otherMemberIds, users, onAvatarClick, onBackClick, restartModifier, nextComposer, qkf.L(changed | 1), defaults);
                    return vqd.a;
                }
            }
            scope.d = new Restart();
        }
    }
}
