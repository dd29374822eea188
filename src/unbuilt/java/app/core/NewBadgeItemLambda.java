/*
 * A composable body, called through l with a receiver, a composer and an int of flags, that emits
 * a box with a thin full-width line and a padded "NEW" text label. The line and the label's
 * background use the same color and shape. The flags decide whether composer.w() may replace the
 * work. Otherwise the box is set up from hr0.c's measure policy, its node is created or reused,
 * its keys are set, and the line and label follow. The single INSTANCE, of arity 3, is what
 * ComposableSingletons wraps.
 */
package app.core;

import app.core.c30;
import app.core.d27;
import app.core.dk0;
import app.core.dz3;
import app.core.er8;
import app.core.g17;
import app.core.h57;
import app.core.hr0;
import app.core.ht4;
import app.core.jn2;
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
import app.core.rr2;
import app.core.s8d;
import app.core.u21;
import app.core.u6b;
import app.core.vd7;
import app.core.vqd;
import app.core.wb;
import app.core.ytb;
import app.core.z45;

import androidx.compose.ui.node.e$a;

public final class NewBadgeItemLambda extends g17 implements z45 {
    public static final NewBadgeItemLambda INSTANCE = new NewBadgeItemLambda(3);

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        h57 h57Var = (h57) obj;
        p22 composer = (p22) obj2;
        int iIntValue = ((Number) obj3).intValue();
        qi6.d(h57Var, "$this$item");
        int i = iIntValue;
        // Only when the flag bits under mask 14 are empty does the code fill them: 4 if
        // composer.J(h57Var) is true, 2 otherwise. Example: flags 0 and J false give 2, and 2 & 91
        // = 2, not 18, so the content is emitted.
        if ((iIntValue & 14) == 0) {
            i = iIntValue | (composer.J(h57Var) ? 4 : 2);
        }
        // Example: flags 18 are left as they are (18 & 14 = 2), and 18 & 91 = 18, so composer.w()
        // runs instead of the body whenever composer.t() is true.
        if ((i & 91) == 18 && composer.t()) {
            composer.w();
        } else {
            androidx.compose.ui.d.a aVar = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d fillModifier = h57Var.b(aVar, 1.0F);
            float padding = 4;
            androidx.compose.ui.d paddedModifier = androidx.compose.foundation.layout.g.h(fillModifier, 0.0F, padding, 1);
            dk0 alignment = ((wb.a) null).f;
            composer.e(733328855);
            pv7 measurePolicy = hr0.c(alignment, false, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.D();
            m99 localMap = composer.z();
            n22.j.getClass();
            e$a nodeFactory = n22.a.b_4;
            oy1 content = d27.a(paddedModifier);
            if (!(composer.u() instanceof c30)) {
                er8.o();
                throw null;
            }
            composer.s();
            // composer.m() chooses between y(nodeFactory) and A(), and the same test also forces
            // the key hash to be set below.
            if (composer.m()) {
                composer.y(nodeFactory);
            } else {
                composer.A();
            }
            rr2.e(composer, measurePolicy, n22.a.f);
            rr2.e(composer, localMap, n22.a.e_3);
            n22$a$a setKeyHash = n22.a.g;
            // jn2.c runs when m() is true or when composer.g() differs from compositeKeyHash, so
            // an unchanged hash is not set again.
            if (composer.m() || !qi6.a(composer.g(), compositeKeyHash)) {
                jn2.c(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            nx1.j(0, content, new p5c<>(composer), composer, 2058660585);
            androidx.compose.ui.d lineModifier = androidx.compose.foundation.layout.h.e(androidx.compose.foundation.layout.h.d(aVar, 1.0F), 2);
            long j = nt1.v;
            u6b shape = ytb.a;
            // j and shape are shared by the line and by the badge background, so changing either
            // one changes both.
            hr0.a(androidx.compose.foundation.c.b(lineModifier, j, shape), composer, 0);
            androidx.compose.ui.d badgeModifier = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.c.b(aVar, j, shape), 8, padding);
            long fontSize = dz3.h(10);
            ht4 fontWeight = ht4.F;
            long textColor = nt1.a;
            vd7 vd7Var = new vd7(vd7.a.a, 17);
            // Only the text, the modifier and the s8d style are given (color nt1.a, size
            // dz3.h(10), weight ht4.F, vd7Var); the other optional arguments are zero or null.
            q7d.b("NEW", badgeModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, new s8d(textColor, fontSize, fontWeight, null, null, 0L, null, 0, 0L, vd7Var, 15728632), composer, 6, 0, 32764);
            u21.e(composer);
        }
        return vqd.a;
    }

    public NewBadgeItemLambda(int i) {
        super(i);
    }
}
