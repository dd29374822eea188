package app.core;

import androidx.compose.ui.d;
import androidx.compose.ui.node.e$a;

/**
 * Draws an artboard inside BoxWithConstraints with scale, layout, graphics layer, gesture and
 * focus handling attached, then runs content in the box scope.
 */
public final class BoxWithConstraintsContent extends LambdaBase implements TripleFunction {
    public final BoardItem.ArtboardBoardItem item;
    public final ArtboardState state;
    public final TripleFunction<ModifierScope, p22, Integer, vqd> content;

    public BoxWithConstraintsContent(BoardItem.ArtboardBoardItem item, ArtboardState state, TripleFunction<? super ModifierScope, ? super p22, ? super Integer, vqd> content) {
        super(3);
        this.item = item;
        this.state = state;
        this.content = (TripleFunction<ModifierScope, p22, Integer, vqd>) content;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        mr0 $this$BoxWithConstraints = (mr0) p1;
        p22 composer = (p22) p2;
        int i = ((Number) p3).intValue();
        qi6.d($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Same skip rule as other composables: the body is skipped only when the masked flags
        // equal 18 and composer.t() allows it.
        if ((((i & 14) == 0 ? i | (composer.J($this$BoxWithConstraints) ? 4 : 2) : i) & 91) == 18 && composer.t()) {
            composer.w();
        } else {
            // Each composer.e/composer.G pair brackets a remembered value, which is created only
            // on first composition and reused afterwards.
            composer.e(1103079467);
            Object it$iv = composer.g();
            Object obj = p22.a.a;
            if (it$iv == obj) {
                // The starting scale is the smaller of b()/E.a and e()/E.b. For example, 1000/2000
                // and 500/500 give 0.5. It is remembered, so later constraint changes do not
                // recompute it.
                it$iv = UriUtils.p(Math.min($this$BoxWithConstraints.b() / this.item.E.a, $this$BoxWithConstraints.e() / this.item.E.b));
                composer.C(it$iv);
            }
            af8 scaleState = (af8) it$iv;
            Object it$iv2 = ServiceLoaderHelper.readSlot(composer, 1103079675);
            if (it$iv2 == obj) {
                long value$iv = kr8.b;
                // contentSize starts at kr8.b and is shared by the offset lambda and gesture
                // handler below.
                it$iv2 = SharedUtils.createStateHolder(new kr8(value$iv), xrc.a);
                composer.C(it$iv2);
            }
            MutableValue contentSize$delegate = (MutableValue) it$iv2;
            Object it$iv3 = ServiceLoaderHelper.readSlot(composer, 1103079741);
            if (it$iv3 == obj) {
                it$iv3 = SharedUtils.createEmptyHolder(new DefaultSizeLambda(this.state, this.item));
                composer.C(it$iv3);
            }
            ValueHolder marginPx = (ValueHolder) it$iv3;
            composer.G();
            d.a modifier = d.a.b;
            FloatSize floatSize = this.item.E;
            // Multiplying by 1.0f leaves the artboard dimensions unchanged.
            long size = r79.c(floatSize.a * 1.0f, floatSize.b * 1.0f);
            d then = androidx.compose.foundation.layout.h.k(modifier, v93.b(size), v93.a(size));
            composer.e(1103080066);
            Object it$iv4 = composer.g();
            if (it$iv4 == obj) {
                it$iv4 = new ContentOffsetLambda(contentSize$delegate);
                composer.C(it$iv4);
            }
            j45 value$iv2 = (j45) it$iv4;
            composer.G();
            // The offset lambda is remembered once and reads contentSize through its delegate, so
            // it sees later updates.
            d then2 = androidx.compose.foundation.layout.f.a(then, value$iv2);
            composer.e(1103080121);
            Object value$iv3 = composer.g();
            if (value$iv3 == obj) {
                value$iv3 = new GraphicsLayerUpdater(scaleState);
                composer.C(value$iv3);
            }
            j45 value$iv4 = (j45) value$iv3;
            composer.G();
            d then3 = androidx.compose.ui.graphics.a.a(then2, value$iv4);
            ArtboardState.InputKey boardState = this.state.b();
            composer.e(1103080246);
            Object it$iv5 = composer.g();
            if (it$iv5 == obj) {
                // The gesture handler shares scaleState and contentSize with the graphics layer
                // and offset lambda.
                it$iv5 = new ArtboardGestureLambda(scaleState, contentSize$delegate, null);
                composer.C(it$iv5);
            }
            x45 value$iv5 = (x45) it$iv5;
            composer.G();
            d then4 = zwc.a(then3, boardState, value$iv5);
            ArtboardState.InputKey boardState2 = this.state.b();
            composer.e(1103080679);
            // Both J calls run, because `|` is not short-circuiting, so each argument's change is
            // recorded.
            boolean changed$iv = composer.J(this.state) | composer.J(this.item);
            Object value$iv6 = composer.g();
            // Unlike the values above, this job is rebuilt whenever state or item changes, so it
            // never keeps outdated references.
            if (changed$iv || value$iv6 == obj) {
                value$iv6 = new FocusedArtboardElementJob(this.state, this.item, marginPx, null);
                composer.C(value$iv6);
            }
            x45 value$iv8 = (x45) value$iv6;
            composer.G();
            d then5 = zwc.a(then4, boardState2, value$iv8);
            composer.e(733328855);
            pv7 measurePolicy = hr0.c(((wb.a) null).a, false, composer);
            composer.e(-1323940314);
            int compoundKeyHash = composer.D();
            m99 currentCompositionLocalMap = composer.z();
            n22.j.getClass();
            e$a factory = n22.a.b_4;
            ComposableLambda2 materializedModifier = d27.a(then5);
            // Composition stops unless the composer's applier is a c30.
            if (!(composer.u() instanceof c30)) {
                er8.o();
                throw null;
            }
            composer.s();
            // Depending on composer.m(), the layout node is either created through factory or the
            // existing one is reused.
            if (composer.m()) {
                composer.y(factory);
            } else {
                composer.A();
            }
            rr2.e(composer, measurePolicy, n22.a.f);
            rr2.e(composer, currentCompositionLocalMap, n22.a.e_3);
            n22$a$a setCompositeKeyHash = n22.a.g;
            // The key hash is written only when composer.m() is true or the stored value differs,
            // which avoids redundant writes.
            if (composer.m() || !qi6.a(composer.g(), Integer.valueOf(compoundKeyHash))) {
                jn2.c(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            StringFormat2.j(0, materializedModifier, new p5c<>(composer), composer, 2058660585);
            androidx.compose.foundation.layout.c cVar = androidx.compose.foundation.layout.c.a_4;
            Integer bits = 6;
            // 6 is the change mask passed to content alongside the box scope.
            this.content.apply(cVar, composer, bits);
            // These four closing calls balance the groups opened above; dropping or reordering one
            // unbalances the composer.
            composer.G();
            composer.H();
            composer.G();
            composer.G();
        }
        return vqd.a;
    }
}
