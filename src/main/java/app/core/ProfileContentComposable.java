package app.core;

import androidx.compose.ui.node.e$a;

import java.util.Collection;

import fm.here.ui.features.profile.ProfileContentLambda;
import fm.here.ui.features.profile.ProfileScreenState2;

public final class ProfileContentComposable extends g17 implements TripleFunction {
    public final ProfileScreenState2 profile;
    public final CoroutineContextHolder coroutineScope;
    public final StateRenderer3<yud> onItemClick;

    public ProfileContentComposable(ProfileScreenState2 profile, CoroutineContextHolder coroutineScope, StateRenderer3<yud> onItemClick) {
        super(3);
        this.profile = profile;
        this.coroutineScope = coroutineScope;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        j19 pv = (j19) p1;
        p22 composer = (p22) p2;
        int a = ((Number) p3).intValue();

        qi6.d(pv, "contentPadding");

        // Skip recomposition when the padding is unchanged and the composer allows skipping
        int changed = a;
        if ((a & 14) == 0) {
            changed |= composer.J(pv) ? 4 : 2;
        }
        if ((changed & 91) == 18 && composer.t()) {
            composer.w();
        } else {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d m = androidx.compose.foundation.layout.g.e(companion, pv);
            float spacing = 8;
            androidx.compose.ui.d row = androidx.compose.foundation.layout.h.c(androidx.compose.foundation.layout.g.h(m,
                    0.0f, spacing, 1), 1.0f);
            dk0.a alignment = ((wb.a) null).n;
            k30.h placement = k30.g(spacing);
            composer.e(-483455358);
            pv7 col = MyColumn.a(placement, alignment, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.D();
            m99 density = composer.z();
            n22.j.getClass();
            e$a create = n22.a.b_4;
            ComposableLambda2 row_ = d27.a(row);
            if (!(composer.u() instanceof c30)) {
                er8.o();
                throw null;
            }
            composer.s();
            if (composer.m())
                composer.y(create);
            else
                composer.A();
            rr2.e(composer, col, n22.a.f);
            rr2.e(composer, density, n22.a.e_3);
            n22$a$a d = n22.a.g;
            if (composer.m() || !qi6.a(composer.g(), compositeKeyHash)) {
                jn2.c(compositeKeyHash, composer, compositeKeyHash, d);
            }
            nx1.j(0, row_, new p5c<>(composer), composer, 2058660585);
            Object value = jn2.b(composer, -938568375, -285715808);
            if (value == p22.a.a) {
                value = new aa1();
                composer.C(value);
            }
            aa1 vm = (aa1) value;
            composer.G();
            composer.G();
            boolean show = ((Number) vm.h.getValue()).intValue() > 0;
            vf0.a(show, new LaunchCoroutineAction(coroutineScope, vm), composer, 0, 0);

            vm3.d(vqd.a, new ProfileContentLambda(vm, profile, null), composer);

            androidx.compose.ui.d column = androidx.compose.foundation.layout.h.c(sv1.d(companion, 1.0f), 1.0f);
            dk0 vertical = ((wb.a) null).e;
            composer.e(733328855);
            pv7 col_ = hr0.c(vertical, false, composer);
            composer.e(-1323940314);
            int compositeKeyHash_ = composer.D();
            m99 density_ = composer.z();
            ComposableLambda2 column_ = d27.a(column);
            if (!(composer.u() instanceof c30)) {
                er8.o();
                throw null;
            }
            composer.s();
            if (composer.m()) {
                composer.y(create);
            } else {
                composer.A();
            }

            rr2.e(composer, col_, n22.a.f);
            rr2.e(composer, density_, n22.a.e_3);
            if (composer.m() || !qi6.a(composer.g(), compositeKeyHash_)) {
                jn2.c(compositeKeyHash_, composer, compositeKeyHash_, d);
            }
            nx1.j(0, column_, new p5c<>(composer), composer, 2058660585);
            composer.e(-96777171);
            final nn animatable;
            Object value_ = composer.g();
            if (value_ == p22.a.a) {
                value_ = un.a(1.0f);
                composer.C(value_);
            }
            animatable = (nn) value_;
            composer.G();

            Collection col2 = profile.j;
            boolean visible = (col2 != null) && !col2.isEmpty();

            vm3.d(visible, new pq9(visible, animatable, null), composer);
            x91.a(vm, androidx.compose.foundation.layout.h.d(companion, 1.0f), androidx.compose.foundation.layout.g.a(32, 0.0f, 2), 0.0f, new tq9(profile, animatable, onItemClick), composer, 440, 8);
            composer.G();
            composer.H();
            composer.G();
            composer.G();
            composer.G();
            composer.H();
            composer.G();
            composer.G();
            androidx.compose.ui.d column0 = androidx.compose.foundation.layout.h.c(companion, 1.0f);
            androidx.compose.ui.d center_ = androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.h.v(column0, ((wb.a) null).h, false, 2), 1.0f);
            androidx.compose.animation.a.f(profile.i, center_, uu3.m(null, uq9.a, 1).b(uu3.e(null, 3)),
                    uu3.n(null, vq9.a, 1).b(uu3.f(null, 3)), null, py1.b(2076575814, composer, new wq9(profile, pv)), composer, 200112, 16);
        }
        return vqd.a;
    }
}
