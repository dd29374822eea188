/*
 * Composable box that lets its content read the incoming constraints: the content lambda receives
 * a scope built from the layout and those constraints. It fills in defaults for the modifier, the
 * alignment and the flag, gets a measure policy from hr0.c and remembers a measure lambda. That
 * lambda hands the content to layout.j0 and measures what comes back with the policy. qsc.a emits
 * the layout, and a restart lambda makes recomposition call ConstraintsBox again with the same
 * arguments.
 */
package app.core;

import java.util.List;

public final class ConstraintsBoxKt {
    public static final void ConstraintsBox(androidx.compose.ui.d modifier, wb alignment, boolean z, final z45<? super mr0, ? super p22, ? super Integer, vqd> content, p22 composer, final int changed, final int defaults) {
        int i3;
        u22 p = composer.p(1781813501);
        // Each parameter owns a bit group in the change flags. A set bit in defaults fills the
        // group with 6, 48, 384 or 3072; otherwise the composer is asked whether the value
        // changed, for example 4 or 2 for the modifier and 32 or 16 for the alignment.
        if ((defaults & 1) != 0) {
            i3 = changed | 6;
        } else if ((changed & 14) == 0) {
            i3 = (p.J(modifier) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        if ((defaults & 2) != 0) {
            i3 |= 48;
        } else if ((changed & 112) == 0) {
            i3 |= p.J(alignment) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            i3 |= 384;
        } else if ((changed & 896) == 0) {
            i3 |= p.c(z) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            i3 |= 3072;
        } else if ((changed & 7168) == 0) {
            i3 |= p.l(content) ? 2048 : 1024;
        }
        // Work is skipped only when the masked flags equal 1170 and the composer permits skipping;
        // otherwise defaults are applied and the box is emitted.
        if ((i3 & 5851) != 1170 || !p.t()) {
            if ((defaults & 1) != 0) {
                modifier = androidx.compose.ui.d.a.b;
            }
            if ((defaults & 2) != 0) {
                alignment = wb.a.a;
            }
            if ((defaults & 4) != 0) {
                z = false;
            }
            final pv7 measurePolicy = hr0.c(alignment, z, p);
            // Opens a group that p.U(false) below closes; the remembered lookup and store happen
            // between them.
            p.e(-1765292870);
            boolean invalid = p.l(content) | p.J(measurePolicy);
            Object cached = p.g();
            // Rebuilds the remembered measure lambda only when its inputs changed.
            if (invalid || cached == p22.a.a) {
                final class MeasurePolicyLambda extends g17 implements x45 {
                    public MeasurePolicyLambda() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        tsc layout = (tsc) obj;
                        // The constraints arrive packed in the a_4 long of the r82 argument.
                        long constraints = ((r82) obj2).a_4;
                        androidx.compose.foundation.layout.d scope = new androidx.compose.foundation.layout.d(layout, constraints);
                        vqd slotId = vqd.a;
                        kr0 slotContent = new kr0(content, scope);
                        // vqd.a is the slot key given to j0, and the content is wrapped in an oy1
                        // with the kr0 holding the scope.
                        List<nv7> measurables = layout.j0(slotId, new oy1(-1945019079, slotContent, true));
                        return measurePolicy.d(layout, measurables, constraints);
                    }
                }
                cached = new MeasurePolicyLambda();
                p.C(cached);
            }
            x45 measureLambda = (x45) cached;
            p.U(false);
            qsc.a(i3 & 14, 0, p, modifier, measureLambda);
        } else {
            p.w();
        }
        // Final copies are needed because modifier and alignment may have been reassigned to
        // defaults, so the restart lambda captures the resolved values.
        final boolean z2 = z;
        pz9 scope = p.Y();
        // No restart lambda is registered when p.Y returns null.
        if (scope != null) {
            final androidx.compose.ui.d modifier2 = modifier;
            final wb alignment2 = alignment;
            final class RestartLambda extends g17 implements x45 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    p22 composer2 = (p22) obj;
                    ((Number) obj2).intValue();
                    // Replays the call with changed | 1 passed through qkf.L and the original
                    // defaults bits.
                    ConstraintsBoxKt.ConstraintsBox(modifier2, alignment2, z2, content, composer2, qkf.L(changed | 1), defaults);
                    return vqd.a;
                }
            }
            scope.d = new RestartLambda();
        }
    }
}
