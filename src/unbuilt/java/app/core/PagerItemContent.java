/*
 * Draws one page of a horizontal pager. Given the page index, it takes that page from items and
 * emits a padded column holding the page title, an optional description and a box that hosts the
 * page's own content. The column and box nodes are emitted by hand, and the run of closing calls
 * at the end pairs with the groups and nodes opened in the body, so adding or removing an opening
 * call needs a matching change there.
 */
package app.core;

import androidx.compose.foundation.layout.g;
import androidx.compose.foundation.layout.h;
import androidx.compose.ui.node.e$a;

public final class PagerItemContent extends Lambda implements QuadFunction {
    public final ImmutableList<PagerPage> items;
    /**
     * Holds the PaddingValues passed as padding; the column modifier applies it.
     */
    public final PaddingValues pagerState;
    public final PagerViewModel viewModel;

    public PagerItemContent(ImmutableList<? extends PagerPage> items, PaddingValues padding, PagerViewModel model) {
        super(4);
        this.items = (ImmutableList<PagerPage>) items;
        pagerState = padding;
        viewModel = model;
    }

    @Override
    public final Object apply(Object scope, Object pageIndex, Object composerArg, Object changedArg) {
        PagerScope pagerScope = (PagerScope) scope;
        int index = ((Number) pageIndex).intValue();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.d(pagerScope, "$this$HorizontalPager");
        // The pager's index is used unchecked, so the pager must never ask for a page beyond the
        // size of items.
        PagerPage pagerPage = items.get(index);
        androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.b;

        androidx.compose.ui.d columnModifier = g.h(g.e(h.c(modifierCompanion, 1.0f), pagerState), 24, 0.0f, 2);
        dk0.a horizontalAlignment = ((wb.a) null).n;

        // Column holding the title, the optional description and the page content box
        composer.e(-483455358);
        pv7 columnPolicy = rv1.a(k30.c, horizontalAlignment, composer);
        composer.e(-1323940314);
        int keyHash = composer.D();
        m99 localMap = composer.z();
        n22.j.getClass();
        e$a nodeFactory = n22.a.b_4;
        oy1 columnContent = d27.a(columnModifier);
        if (!(composer.u() instanceof c30)) {
            er8.o();
            throw null;
        }
        else {
            composer.s();
            boolean inserting = composer.m();
            n22$a$b setMeasurePolicy = n22.a.f;
            n22$a$d setLocalMap = n22.a.e_3;
            // On first composition the column node is created with nodeFactory; later passes reuse
            // the existing node and only update it.
            if (inserting) {
                composer.y(nodeFactory);
            }
            else {
                composer.A();
            }

            rr2.e(composer, columnPolicy, setMeasurePolicy);
            rr2.e(composer, localMap, setLocalMap);
            n22$a$a setKeyHash = n22.a.g;
            // The key hash is written only when inserting or when it changed, as in the box below.
            if (composer.m() || !Intrinsics.a(composer.g(), keyHash)) {
                jn2.c(keyHash, composer, keyHash, setKeyHash);
            }

            nx1.j(0, columnContent, new p5c<>(composer), composer, 2058660585);
            String title = pagerPage.getTitle();

            long titleSize = dz3.h(18);
            long titleLineHeight = dz3.h(24);
            q7d.b(title, null, 0L, titleSize, null, ht4.G, null, 0L, null, 3, titleLineHeight, 0, false, 0, null, null, composer, 199680, 6, 63958);
            String description = pagerPage.getDescription();
            // This group is opened and closed even when the description is null, so the group
            // layout stays the same whether or not text is shown.
            composer.e(-1067171605);
            // A null description adds nothing inside the group; with one, the z6f.c call with 12
            // and the description text are emitted.
            if (description != null) {
                z6f.c(h.n(modifierCompanion, 12), composer);
                androidx.compose.ui.d descriptionModifier = mbd.m(h.s(modifierCompanion, 0.0f, 220, 1), 0.5f);
                long descriptionSize = dz3.h(12);
                long descriptionLineHeight = dz3.h(18);
                q7d.b(description, descriptionModifier, 0L, descriptionSize, null, ht4.f, null, 0L, null, 3, descriptionLineHeight, 0, false, 0, null, null, composer, 199728, 6, 63956);
            }

            composer.G();
            z6f.c(h.n(modifierCompanion, 32), composer);
            androidx.compose.ui.d boxModifier = h.c(modifierCompanion, 1.0f);
            dk0 boxAlignment = ((wb.a) null).b;
            composer.e(733328855);
            pv7 boxPolicy = hr0.c(boxAlignment, false, composer);
            composer.e(-1323940314);
            int boxKeyHash = composer.D();
            m99 boxLocalMap = composer.z();
            oy1 boxContent = d27.a(boxModifier);
            if (!(composer.u() instanceof c30)) {
                er8.o();
                throw null;
            }
            else {
                composer.s();
                if (composer.m()) {
                    composer.y(nodeFactory);
                }
                else {
                    composer.A();
                }

                rr2.e(composer, boxPolicy, setMeasurePolicy);
                rr2.e(composer, boxLocalMap, setLocalMap);
                if (composer.m() || !Intrinsics.a(composer.g(), boxKeyHash)) {
                    jn2.c(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }

                nx1.j(0, boxContent, new p5c<>(composer), composer, 2058660585);
                composer.e(-1067171026);
                // Every page gets the same viewModel's pageActions, so all pages share one action
                // handler.
                pagerPage.content(viewModel.pageActions, composer, 0);
                composer.G();
                composer.G();
                composer.H();
                composer.G();
                composer.G();
                composer.G();
                composer.H();
                composer.G();
                composer.G();
                return Unit.a;
            }
        }
    }
}
