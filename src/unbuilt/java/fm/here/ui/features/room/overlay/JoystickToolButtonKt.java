package fm.here.ui.features.room.overlay;

import app.core.c30;
import app.core.d27;
import app.core.er8;
import app.core.g17;
import app.core.h45;
import app.core.h6f;
import app.core.hhc;
import app.core.hr0;
import app.core.ko;
import app.core.l66;
import app.core.m99;
import app.core.n22;
import __.n22$a$a;
import app.core.oy1;
import app.core.p22;
import app.core.p5c;
import app.core.pv7;
import app.core.pz9;
import app.core.q49;
import app.core.q93;
import app.core.qb2;
import __.qb2$a$a;
import app.core.qi6;
import app.core.qkf;
import app.core.rr2;
import app.core.u22;
import app.core.u6b;
import app.core.v6b;
import app.core.vqd;
import app.core.vz0;
import app.core.wb;
import app.core.wf9;
import app.core.x45;
import androidx.compose.ui.Modifier;
import app.core.ComposeUtilsKt;
import app.core.JoystickState;
import app.core.KeyHashUpdater;
import app.core.NodeMaterializer;
import app.core.Palette;
import app.core.RoomTool;

import kotlin.NoWhenBranchMatchedException;

public final class JoystickToolButtonKt {
    /**
     * Draws a hand-emote tool button inside a box sized by selection. There are five parameter
     * slots of 3 bits, from bits 0-2 (joystickToolState) to bits 12-14 (modifier).
     */
    public static final void joystickToolButton(JoystickState joystickToolState, RoomTool.HandEmote.Type type, boolean selected, h45<vqd> onClick, Modifier modifier, p22 composer, int changed, int defaults) {
        int dirty = changed;
        qi6.d(joystickToolState, "joystickToolState");
        qi6.d(type, "type");
        qi6.d(onClick, "onClick");
        u22 restartComposer = composer.p(-1410909676);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.J(joystickToolState) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.J(type) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.c(selected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.l(onClick) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((0xe000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.J(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        // The drawing branch is skipped only when all five slots read unchanged and t() is true.
        // 9362 is 0x2492, the unchanged pattern for five slots.
        if ((dirty & 0xb6db) == 9362 && restartComposer.t()) {
            restartComposer.w();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            // 56 when selected, 48 otherwise. The outer box takes its size from this state.
            hhc sizeState = ko.a(selected ? (float) 56 : 48, null, "size", restartComposer, 384, 10);
            // The indicator gets the fixed 48, while the enclosing box uses the
            // selection-dependent value from sizeState.
            Modifier indicatorModifier = JoystickIndicatorKt.joystickIndicator(androidx.compose.foundation.layout.h.n(currentModifier,
                    48), joystickToolState);
            qi6.d(indicatorModifier, "<this>");
            // Passes null where the emoji button passes its tick handler, so this button gets tap
            // handling only.
            Modifier boxModifier = androidx.compose.foundation.layout.h.n(androidx.compose.foundation.layout.h.u(indicatorModifier.then(new JoystickToolIndicatorElement(joystickToolState,
                    onClick, null)), ((wb.a) null).h, true), ((q93) sizeState.getValue()).a);
            restartComposer.e(733328855);
            pv7 measurePolicy = hr0.c(((wb.a) null).a, false, restartComposer);
            restartComposer.e(-1323940314);
            int compositeKeyHash = restartComposer.P;
            m99 localMap = restartComposer.Q();
            n22.j.getClass();
            androidx.compose.ui.node.e$a constructor = n22.a.b_4;
            oy1 materializer = d27.a(boxModifier);
            // Composition goes no further unless a_4 is a c30.
            if (!(restartComposer.a_4 instanceof c30)) {
                er8.o();
                throw null;
            }
            restartComposer.s();
            if (restartComposer.O) {
                restartComposer.y(constructor);
            } else {
                restartComposer.A();
            }
            rr2.e(restartComposer, measurePolicy, n22.a.f);
            rr2.e(restartComposer, localMap, n22.a.e_3);
            n22$a$a setKeyHash = n22.a.g;
            // The key hash is written when O is set or when the stored value differs from
            // compositeKeyHash.
            if (restartComposer.O || !qi6.a(restartComposer.g(), compositeKeyHash)) {
                KeyHashUpdater.update(compositeKeyHash, restartComposer, compositeKeyHash, setKeyHash);
            }
            NodeMaterializer.materialize(0, materializer, new p5c<>(restartComposer), restartComposer, 2058660585);
            Modifier imageModifier = androidx.compose.foundation.layout.c.a_4.a(companion);
            long borderColor = Palette.toolColor;
            u6b shape = v6b.a;
            Modifier clippedModifier = vz0.d(h6f.b(2, borderColor, imageModifier, shape), shape);
            restartComposer.e(2031694804);
            // Picks the hand emote drawable for the tool type
            q49 painter;
            // Depends on the declaration order of RoomTool.HandEmote.Type. Reordering its
            // constants swaps the drawables, and any ordinal above 4 throws.
            switch (type.ordinal()) {
                case 0:
                    restartComposer.e(1686835634);
                    restartComposer.e(1831801910);
                    painter = wf9.p(fm.here.android.R.drawable.ic_room_hand_paper_button, restartComposer);
                    // Each case closes its two e calls with two U(false) calls before the break,
                    // so every path leaves the groups balanced.
                    restartComposer.U(false);
                    restartComposer.U(false);
                    break;
                case 1:
                    restartComposer.e(1686835678);
                    restartComposer.e(-1528849672);
                    painter = wf9.p(fm.here.android.R.drawable.ic_room_hand_rock_button, restartComposer);
                    restartComposer.U(false);
                    restartComposer.U(false);
                    break;
                case 2:
                    restartComposer.e(1686835725);
                    restartComposer.e(470930104);
                    painter = wf9.p(fm.here.android.R.drawable.ic_room_hand_scissors_button, restartComposer);
                    restartComposer.U(false);
                    restartComposer.U(false);
                    break;
                case 3:
                    restartComposer.e(1686835780);
                    restartComposer.e(1538722008);
                    painter = wf9.p(fm.here.android.R.drawable.ic_room_hand_middle_button, restartComposer);
                    restartComposer.U(false);
                    restartComposer.U(false);
                    break;
                case 4:
                    restartComposer.e(1686835833);
                    restartComposer.e(-2116101512);
                    painter = wf9.p(fm.here.android.R.drawable.ic_room_hand_mitten_button, restartComposer);
                    restartComposer.U(false);
                    restartComposer.U(false);
                    break;
                // Closes the single group opened here before throwing.
                default:
                    restartComposer.e(1686833578);
                    restartComposer.U(false);
                    throw new NoWhenBranchMatchedException();
            }
            restartComposer.U(false);
            qb2$a$a contentScale = qb2.a.a;
            l66.a(painter, null, clippedModifier, ((wb.a) null).e, contentScale, 0.0F, null, restartComposer, 27704, 96);
            ComposeUtilsKt.recordFlags(restartComposer, false, true, false, false);
        }
        pz9 scope = restartComposer.Y();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            final class JoystickToolRestart extends g17 implements x45 {
                public JoystickToolRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    p22 nextComposer = (p22) o;
                    ((Number) o1).intValue();
                    // Restarts with the caller's flags with bit 0 set, not dirty, and the original
                    // defaults.
                    JoystickToolButtonKt.joystickToolButton(joystickToolState, type, selected, onClick, finalModifier, nextComposer, qkf.L(changed | 1), defaults);
                    return vqd.a;
                }
            }
            scope.d = new JoystickToolRestart();
        }
    }
}
