/*
 * Renders a dialog body as a three-argument function of a scope, a composer and a change mask. The
 * icon, body and buttons slots are fixed at construction and read on each call. A non-null icon is
 * placed in a box whose modifier is built from the empty modifier and 96, the body is always
 * invoked with the scope, and non-null buttons follow a call to z6f.c with the empty modifier. A
 * null icon or null buttons slot is simply left out.
 */
package app.core;

import androidx.compose.ui.node.e$a;

public final class AlertDialogBodyContent extends g17 implements z45 {
    public final x45<p22, Integer, vqd> icon;
    public final z45<tv1, p22, Integer, vqd> body;
    public final x45<p22, Integer, vqd> buttons;

    public AlertDialogBodyContent(x45<? super p22, ? super Integer, vqd> icon, z45<? super tv1, ? super p22, ? super Integer, vqd> body, x45<? super p22, ? super Integer, vqd> buttons) {
        // Passes 3, the same count as the arguments that l unpacks.
        super(3);
        this.icon = (x45<p22, Integer, vqd>) icon;
        this.body = (z45<tv1, p22, Integer, vqd>) body;
        this.buttons = (x45<p22, Integer, vqd>) buttons;
    }

    @Override
    public final Object l(Object arg0, Object arg1, Object arg2) {
        tv1 scope = (tv1) arg0;
        p22 composer = (p22) arg1;
        int changed = ((Number) arg2).intValue();
        qi6.d(scope, "$this$AlertDialogContent");
        // Mask 14 holds the scope's bits; when the caller left them zero, they become 4 if
        // composer.J(scope) returns true, else 2.
        if ((changed & 14) == 0) {
            changed |= composer.J(scope) ? 4 : 2;
        }
        // The content is skipped through composer.w() only when the bits under mask 91 equal 18
        // and composer.t() is true; a mask of 18 with t() false still renders everything.
        if ((changed & 91) != 18 || !composer.t()) {
            composer.e(-348993597);
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            x45<p22, Integer, vqd> icon = this.icon;
            // A null icon emits no box, yet the group opened just above is still closed by the G()
            // after this block, so the open and close stay balanced.
            if (icon != null) {
                androidx.compose.ui.d iconModifier = androidx.compose.foundation.layout.h.n(companion, 96);
                composer.e(733328855);
                pv7 measurePolicy = hr0.c(((wb.a) null).a, true, composer);
                composer.e(-1323940314);
                int compositeKeyHash = composer.D();
                m99 localMap = composer.z();
                n22.j.getClass();
                e$a constructor = n22.a.b_4;
                oy1 content = d27.a(iconModifier);
                if (!(composer.u() instanceof c30)) {
                    er8.o();
                    throw null;
                }
                composer.s();
                // When composer.m() is true a node is created from the constructor; otherwise A()
                // is called instead.
                if (composer.m()) {
                    composer.y(constructor);
                } else {
                    composer.A();
                }
                rr2.e(composer, measurePolicy, n22.a.f);
                rr2.e(composer, localMap, n22.a.e_3);
                n22$a$a setHash = n22.a.g;
                // The key hash is written only for a new node or when the stored value differs
                // from compositeKeyHash.
                if (composer.m() || !qi6.a(composer.g(), compositeKeyHash)) {
                    jn2.c(compositeKeyHash, composer, compositeKeyHash, setHash);
                }
                nx1.j(0, content, new p5c<>(composer), composer, 2058660585);
                icon.invoke(composer, 0);
                // These G and H calls close, in reverse order, what was opened for the icon box;
                // their count and order must match the opens above.
                composer.G();
                composer.H();
                composer.G();
                composer.G();
            }
            composer.G();
            // Only the scope's bits (mask 14) are forwarded to the body.
            this.body.l(scope, composer, changed & 14);
            x45<p22, Integer, vqd> buttons = this.buttons;
            if (buttons != null) {
                z6f.c(companion, composer);
                buttons.invoke(composer, 0);
            }
        } else {
            composer.w();
        }
        return vqd.a;
    }
}
