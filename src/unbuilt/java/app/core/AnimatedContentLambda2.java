/*
 * Four-argument content lambda for an AnimatedContent that chooses one of two row layouts from its
 * boolean second argument. When that argument is true, the row holds the sheet control that igb.a
 * builds from the sheet fields, then an element built with 12, then a close icon that calls
 * onCloseClick. When it is false, the row is arranged by contentTransform, measured with a
 * modifier built from 1.0f, and filled by calling content. Each branch spells out the same
 * layout-node sequence on the composer. It opens groups, creates or reuses the node, and sets the
 * measure policy, composition locals and key hash. It then emits the children and closes the
 * groups.
 */
package app.core;

import androidx.compose.ui.node.e$a;

public final class AnimatedContentLambda2 extends g17 implements b55 {

    /**
     * Read only in the false branch, as the first argument to g7b.a, which yields that row's
     * measure policy; the true branch passes k30.e there instead.
     */
    public final k30.d contentTransform;
    /**
     * Called only in the false branch, with the row scope, the composer and the value 6.
     */
    public final z45<h7b, p22, Integer, vqd> content;
    public final y6d sheetState;
    public final j45<y6d, vqd> onStateChange;
    public final h45<vqd> onDismissRequest;
    public final boolean dismissible;
    public final h45<vqd> onCloseClick;

    public AnimatedContentLambda2(
            k30.d contentTransform,
            z45<? super h7b, ? super p22, ? super Integer, vqd> content,
            y6d sheetState,
            j45<? super y6d, vqd> function1,
            h45<vqd> function0,
            boolean dismissible,
            h45<vqd> onCloseClick) {
        // Arity 4 matches the four arguments that n casts and reads.
        super(4);

        this.contentTransform = contentTransform;
        this.content = (z45<h7b, p22, Integer, vqd>) content;
        this.sheetState = sheetState;
        this.onStateChange = (j45<y6d, vqd>) function1;
        this.onDismissRequest = function0;
        this.dismissible = dismissible;
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object n(Object o, Object o1, Object o2, Object o3) {
        zo animatedVisibility = (zo) o;
        // This argument alone decides which of the two branches runs.
        boolean hasReachedFullHeight = (Boolean) o1;
        p22 composer = (p22) o2;
        ((Number) o3).intValue();

        qi6.d(animatedVisibility, "$this$AnimatedContent");
        i7b rowScope = i7b.a;
        androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.b;
        dk0.b align = ((wb.a) null).k;
        if (hasReachedFullHeight) {
            // Each branch first opens its own group key, -283413154 here and -283412556 below.
            // Because the keys differ, the composer keeps the two layouts apart when the flag
            // flips rather than reusing one as the other.
            composer.e(-283413154);

            k30$b horizontal = k30.e;

            composer.e(693286680);
            pv7 rowMeasurePolicy = g7b.a(horizontal, align, composer);
            composer.e(-1323940314);
            int hash = composer.D();
            m99 currentCompositionLocalMap = composer.z();

            n22.j.getClass();
            e$a layoutNodeFactory = n22.a.b_4;
            oy1 materialized = d27.a(modifier);

            // Continues only when composer.u() is a c30; otherwise er8.o runs and the throw ends
            // the call.
            if ((!(composer.u() instanceof c30))) {
                er8.o();
                throw null;
            }

            composer.s();
            if ((composer.m())) {
                composer.y(layoutNodeFactory);
            } else {
                composer.A();
            }

            rr2.e(composer, rowMeasurePolicy, n22.a.f);
            rr2.e(composer, currentCompositionLocalMap, n22.a.e_3);

            n22$a$a setCompositeKeyHash = n22.a.g;
            // The key hash goes through jn2.c when composer.m() is true or when composer.g()
            // differs from hash, so an equal stored hash is left alone.
            if ((composer.m()) || (!qi6.a(composer.g(), hash))) {
                jn2.c(hash, composer, hash, setCompositeKeyHash);
            }

            p5c wbSetLayoutNodeDensity = new p5c<>(composer);
            nx1.j(0, materialized, wbSetLayoutNodeDensity, composer, 2058660585);
            // Only this branch hands sheetState, onDismissRequest, onStateChange and dismissible
            // on; the false branch never reads them.
            igb.a(0, 32, composer, rowScope.b(modifier, true), sheetState, onDismissRequest, onStateChange, dismissible, false);

            z6f.c(androidx.compose.foundation.layout.h.n(modifier, 12), composer);
            composer.e(-1980884086);
            q49 painter = wf9.p(fm.here.android.R.drawable.ic_close, composer);
            composer.G();

            // Close icon drawn with the ic_close painter that invokes onCloseClick; its remaining
            // arguments are null, zero or false.
            q7.a(
                    painter,
                    null,
                    onCloseClick,
                    null,
                    0.0f,
                    0L,
                    0L,
                    false,
                    false,
                    null,
                    composer,
                    56,
                    1016
            );

            // The closing run G, H, G, G, G is the same in both branches and mirrors their
            // matching opening runs. Editing the opening calls in one branch needs the same edit
            // to its closes.
            composer.G();
            composer.H();
            composer.G();
            composer.G();
            composer.G();
        } else {
            composer.e(-283412556);

            // The true branch measures its row with the bare modifier; this row uses the modifier
            // that h.c returns for 1.0f.
            androidx.compose.ui.d filledContent = androidx.compose.foundation.layout.h.c(modifier, 1.0f);

            composer.e(693286680);
            pv7 rowMeasurePolicy = g7b.a(contentTransform, align, composer);
            composer.e(-1323940314);
            int hash = composer.D();
            m99 currentCompositionLocalMap = composer.z();

            n22.j.getClass();
            e$a layoutNodeFactory = n22.a.b_4;
            oy1 materialized = d27.a(filledContent);

            if ((!(composer.u() instanceof c30))) {
                er8.o();
                throw null;
            }

            composer.s();
            if ((composer.m())) {
                composer.y(layoutNodeFactory);
            } else {
                composer.A();
            }

            rr2.e(composer, rowMeasurePolicy, n22.a.f);
            rr2.e(composer, currentCompositionLocalMap, n22.a.e_3);

            n22$a$a setCompositeKeyHash = n22.a.g;
            if ((composer.m()) || (!qi6.a(composer.g(), hash))) {
                jn2.c(hash, composer, hash, setCompositeKeyHash);
            }

            p5c wbSetLayoutNodeDensity = new p5c<>(composer);
            nx1.j(0, materialized, wbSetLayoutNodeDensity, composer, 2058660585);

            Integer six = 6;
            this.content.l(rowScope, composer, six);

            composer.G();
            composer.H();
            composer.G();
            composer.G();
            composer.G();
        }
        return vqd.a;
    }
}
