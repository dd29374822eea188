package fm.here.ui.features.room;

import app.core.RoomStatusUpdater;
import app.core.aj;
import app.core.bt1;
import app.core.c30;
import app.core.d27;
import app.core.dk0;
import app.core.dz3;
import app.core.er8;
import app.core.h45;
import app.core.ht4;
import app.core.k30;
import app.core.kv2;
import app.core.l66;
import app.core.lr0;
import app.core.m99;
import app.core.mo;
import app.core.n22;
import __.n22$a$a;
import app.core.no;
import app.core.nt1;
import app.core.o19;
import app.core.oo;
import app.core.oy1;
import app.core.p22;
import app.core.p5c;
import app.core.pv7;
import app.core.py1;
import app.core.pz9;
import app.core.q7d;
import app.core.qi6;
import app.core.qu0;
import app.core.qw5;
import app.core.rr2;
import app.core.rv1;
import app.core.s49;
import app.core.s8d;
import app.core.si7;
import app.core.tl1;
import app.core.u22;
import app.core.u6b;
import app.core.vz0;
import app.core.wb;
import app.core.ytb;

import androidx.compose.ui.node.e$a;

import fm.here.android.R;

import kotlin.NoWhenBranchMatchedException;

public final class RoomComposables2 {
    public static final s8d subtitleStyle;
    public static final s8d titleStyle;

    /**
     * Shows the sad-face icon, the message for this error and a dismiss button.
     */
    public static final void bouncerErrorContent(RoomListItem.BouncerError error, h45 onDismiss, p22 parentComposer, int changed) {
        u22 composer = parentComposer.p(1188746727);
        int dirty;
        // Each parameter has a 3-bit slot in changed. If the caller left it empty, the value is
        // compared with the stored one: 4 means changed, 2 means same.
        if ((changed & 0xe) == 0) {
            dirty = (composer.J(error) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onDismiss uses the second slot, so the same answers become 32 and 16.
        if ((changed & 0x70) == 0) {
            dirty |= composer.l(onDismiss) ? 32 : 16;
        }
        // Skip when both inputs are unchanged
        if ((dirty & 0x5b) == 18 && composer.t()) {
            composer.w();
        } else {
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.b;
            long background = nt1.b;
            u6b shape = ytb.b;
            androidx.compose.ui.d clipped = vz0.d(androidx.compose.foundation.c.b(modifier, background, shape), shape);
            float padding = 16;
            androidx.compose.ui.d columnModifier = androidx.compose.foundation.layout.g.f(clipped, padding);
            dk0.a horizontalAlignment = ((wb.a) null).n;
            k30.h verticalArrangement = k30.g(padding);
            composer.e(-483455358);
            pv7 measurePolicy = rv1.a(verticalArrangement, horizontalAlignment, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.P;
            m99 localMap = composer.Q();
            n22.j.getClass();
            e$a nodeFactory = n22.a.b_4;
            oy1 skippableContent = d27.a(columnModifier);
            // Same applier rule as the other cards: only a c30 applier may host this node.
            if (!(composer.a_4 instanceof c30)) {
                er8.o();
                throw null;
            }
            composer.s();
            if (composer.O) {
                composer.y(nodeFactory);
            } else {
                composer.A();
            }
            rr2.e(composer, measurePolicy, n22.a.f);
            rr2.e(composer, localMap, n22.a.e_3);
            n22$a$a setCompositeKeyHash = n22.a.g;
            if (composer.O || !qi6.a(composer.g(), compositeKeyHash)) {
                mo.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            no.a(0, skippableContent, new p5c<>(composer), composer, 2058660585);
            androidx.compose.ui.d imageModifier = androidx.compose.foundation.layout.h.n(modifier, 70);
            l66.a(s49.a(R.drawable.sad_face, composer), null, imageModifier, null, null, 0.0F, null, composer, 440, 120);
            // Ordinal 0 is banned, 1 denied, 2 generic and 3 room does not exist. Any other
            // ordinal closes its group and throws NoWhenBranchMatchedException. Each branch passes
            // its own group key.
            int ordinal = error.ordinal();
            String message;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.e(1759718450);
                            composer.U(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        message = tl1.a(composer, 1759725779, R.string.bouncer_error_room_does_not_exist, composer, false);
                    } else {
                        message = tl1.a(composer, 1759725688, R.string.bouncer_error_generic, composer, false);
                    }
                } else {
                    message = tl1.a(composer, 1759725607, R.string.bouncer_error_denied, composer, false);
                }
            } else {
                message = tl1.a(composer, 1759725527, R.string.bouncer_error_banned, composer, false);
            }
            q7d.b(message, null, 0L, 0L, null, ht4.f, null, 0L, null, 3, 0L, 0, false, 0, null, null, composer, 196608, 0, 64990);
            qu0.a(onDismiss, androidx.compose.foundation.layout.h.d(modifier, 1.0F), false, false, null, nt1.x, nt1.v, false, 0.0F,
                    null, RoomComposables.gotItButton, composer, dirty >> 3 & 0xe | 0x30, 6, 924);
            oo.a(composer, false, true, false, false);
        }
        // Re-run with the same arguments on recomposition
        pz9 scope = composer.Y();
        if (scope != null) {
            // The raw changed value is stored, not dirty, so the restart compares its inputs
            // again.
            scope.d = new RoomStateContent(error, onDismiss, changed);
        }
    }

    /**
     * Bit 1 of defaults means item was omitted and bit 2 means modifier was omitted. An omitted
     * modifier becomes the empty modifier, but only when the body runs.
     */
    public static final void roomBouncer(RoomListItem item, androidx.compose.ui.d modifier, p22 parentComposer, int changed, int defaults) {
        u22 composer = parentComposer.p(1034757604);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.J(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.J(modifier) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.t()) {
            composer.w();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d.a.b;
            }
            // This group opens and closes whether or not the item is clickable, so both cases keep
            // the same slot layout.
            composer.e(1576792485);
            if (item instanceof RoomListItem.Clickable) {
                composer.e(1576792550);
                // Slot value 4 means the item changed, so a new dismiss handler is built for it.
                int itemChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object remembered = composer.g();
                if (itemChanged != 0 || remembered == p22.a.a) {
                    remembered = new NewbieClickHandler(item);
                    composer.C(remembered);
                }
                h45 onDismissRequest = (h45) remembered;
                composer.U(false);
                aj.a(onDismissRequest, null, py1.b(-539227882, composer, new TemplateClickHandler(item)), composer, 384, 2);
            }
            composer.U(false);
            lr0.a(si7.b(kv2.a(modifier), o19.E), ((wb.a) null).h, false, py1.b(-872162758, composer, new LoadMoreCoroutine(item)), composer, 3120, 4);
        }
        pz9 scope = composer.Y();
        if (scope != null) {
            scope.d = new RoomStatusUpdater(item, modifier, changed, defaults);
        }
    }

    public static final void lockedRoomContent(RoomListItem.RoomState state, p22 parentComposer, int changed) {
        u22 composer = parentComposer.p(328487255);
        // Same slot test as the other functions, folded into one line: fill the item slot if
        // empty, then skip when the masked value is 2.
        if ((((changed & 0xe) == 0 ? (composer.J(state) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.t()) {
            composer.w();
        } else {
            qw5.b(py1.b(1171231351, composer, new LockedRoomContent(state)), composer, 6);
        }
        pz9 scope = composer.Y();
        if (scope != null) {
            // changed is saved as given; the wrapper sets bit 1 on it when it restarts.
            scope.d = new LockedRoomContentWrapper(state, changed);
        }
    }

    static {
        // subtitleStyle uses size 10 and spacing 3 in nt1.v at half opacity, and titleStyle uses
        // size 18 in full nt1.v, both with weight ht4.F. The trailing masks differ only by 128,
        // and only subtitleStyle passes a letter spacing. If the passed arguments change, the
        // masks must change with them.
        ht4 weight = ht4.F;
        long subtitleSize = dz3.h(10);
        long letterSpacing = dz3.h(3);
        long color = nt1.v;
        long fadedColor = bt1.b(color, 0.5F);
        subtitleStyle = new s8d(fadedColor, subtitleSize, weight, null, null, letterSpacing, null, 0, 0L, null, 16777080);
        long titleSize = dz3.h(18);
        titleStyle = new s8d(color, titleSize, weight, null, null, 0L, null, 0, 0L, null, 16777208);
    }
}
