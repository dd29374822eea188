/*
 * Measures text for layout. d reuses the previous layout when its inputs and constraints still
 * match, and otherwise builds a new paragraph from the delegate's intrinsics. A result that
 * differs from the previous one is published to the state and to the callback. The first-line
 * value is then stored, and a result carrying two alignment lines is returned. c fills the
 * delegate's intrinsics before reading them, and a, b and e hand off to ov7 helpers.
 */
package app.core;

import java.util.List;

public final class ParagraphMeasurePolicy implements pv7 {
    public final int $overflow;
    public final j45<x7d, vqd> $onResult;
    public final n13 $prevDensity;
    public final y6d $textAutoSize;
    public final nr8 $toParentState;
    public final w6d $toParentLayoutCoordinatesProvider;

    public ParagraphMeasurePolicy(w6d state, j45<? super x7d, vqd> onResult, y6d textValue, nr8 offsetMapping, n13 density, int overflow) {
        this.$toParentLayoutCoordinatesProvider = state;
        this.$onResult = (j45<x7d, vqd>) onResult;
        this.$textAutoSize = textValue;
        this.$toParentState = offsetMapping;
        this.$prevDensity = density;
        this.$overflow = overflow;
    }

    @Override
    public final int a(androidx.compose.ui.node.p node, List list, int size) {
        return ov7.d(this, node, list, size);
    }

    @Override
    public final int b(androidx.compose.ui.node.p node, List list, int size) {
        return ov7.c(this, node, list, size);
    }

    @Override
    public final int c(androidx.compose.ui.node.p node, List list, int size) {
        // This call must fill textDelegate.j before it is read. If j is still null afterwards, the
        // exception below is thrown.
        this.$toParentLayoutCoordinatesProvider.a.a(node.G.Q);
        yb8 intrinsics = this.$toParentLayoutCoordinatesProvider.a.j;
        if (intrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first");
        }
        return v4d.a(intrinsics.c());
    }

    @Override
    public final qv7 d(rv7 scope, List<? extends nv7> list, long constraints) {
        w6d state = this.$toParentLayoutCoordinatesProvider;
        // Read the previous layout result inside a nested snapshot
        g9c currentSnapshot = l9c.b.a();
        g9c readSnapshot = l9c.h(currentSnapshot, null, false);
        x7d layoutInfo;
        try {
            g9c previousSnapshot = readSnapshot.j();
            try {
                y7d previousResult = state.d();
                layoutInfo = previousResult != null ? previousResult.a : null;
            } finally {
                // Restores the earlier current snapshot before the outer finally disposes the
                // nested one. Both steps run even if state.d() throws.
                g9c.p(previousSnapshot);
            }
        } finally {
            readSnapshot.c();
        }
        final u4d textDelegate = state.a;
        u17 layoutDirection = scope.getLayoutDirection();
        int overflow = textDelegate.f;
        boolean softWrap = textDelegate.e;
        int maxLines = textDelegate.c;
        x7d newLayoutInfo = null;
        // Reuse needs a previous layout whose b.a.a() is false. Text, placeholders, density,
        // direction, font resolver, maxLines, softWrap and overflow must match, style must pass
        // input.b.c, and the r82.j values must be equal. Unless softWrap is false and overflow is
        // not 2, the r82.h and r82.g values must match as well.
        if (layoutInfo != null && !layoutInfo.b.a.a()) {
            v7d input = layoutInfo.a;
            if (qi6.a(input.a, textDelegate.a) && input.b.c(textDelegate.b) && qi6.a(input.c, textDelegate.i) && input.d == maxLines && input.e == softWrap
                    && d8d.f(input.f, overflow) && qi6.a(input.g, textDelegate.g) && input.h == layoutDirection && qi6.a(input.i, textDelegate.h)
                    && r82.j(constraints) == r82.j(input.j)
                    && (!softWrap && !d8d.f(overflow, 2) || r82.h(constraints) == r82.h(input.j) && r82.g(constraints) == r82.g(input.j))) {
                tq text = input.a;
                s8d style = textDelegate.b;
                List<tq.b<uf9>> placeholders = input.c;
                int inputMaxLines = input.d;
                boolean inputSoftWrap = input.e;
                int inputOverflow = input.f;
                n13 inputDensity = input.g;
                u17 inputLayoutDirection = input.h;
                wr4.a fontFamilyResolver = input.i;
                v7d textLayoutInput = new v7d(text, style, placeholders, inputMaxLines, inputSoftWrap, inputOverflow, inputDensity, inputLayoutDirection, fontFamilyResolver, constraints);
                // The reused paragraph is kept as it is, but its size is recomputed through t82.c
                // against the new constraints.
                long size = t82.c(constraints, a83.b(v4d.a(layoutInfo.b.d), v4d.a(layoutInfo.b.e)));
                newLayoutInfo = new x7d(textLayoutInput, layoutInfo.b, size);
            }
        }
        if (newLayoutInfo == null) {
            textDelegate.a(layoutDirection);
            int minWidth = r82.j(constraints);
            // When softWrap is false and overflow is not 2, the width is Integer.MAX_VALUE, so the
            // text is not wrapped to the constraints. Otherwise r82.h is used, but only if r82.d
            // holds.
            int maxWidth = (softWrap || d8d.f(overflow, 2)) && r82.d(constraints) ? r82.h(constraints) : Integer.MAX_VALUE;
            // The paragraph is limited to one line only when soft wrapping is off and overflow is
            // 2. Otherwise the delegate's maxLines applies.
            int lineLimit = !softWrap && d8d.f(overflow, 2) ? 1 : maxLines;
            if (minWidth != maxWidth) {
                yb8 measuredIntrinsics = textDelegate.j;
                if (measuredIntrinsics == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first");
                }
                // When the two bounds differ, maxWidth is replaced by gx9.i applied to the
                // intrinsic value and the two bounds.
                maxWidth = gx9.i(v4d.a(measuredIntrinsics.c()), minWidth, maxWidth);
            }
            yb8 paragraphIntrinsics = textDelegate.j;
            if (paragraphIntrinsics == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first");
            }
            // The last argument is true only when overflow is 2.
            final xb8 paragraph = new xb8(paragraphIntrinsics, t82.b(maxWidth, r82.g(constraints), 5), lineLimit, d8d.f(overflow, 2));
            long size = t82.c(constraints, a83.b(v4d.a(paragraph.d), v4d.a(paragraph.e)));
            tq text = textDelegate.a;
            s8d style = textDelegate.b;
            List<tq.b<uf9>> placeholders = textDelegate.i;
            int delegateMaxLines = textDelegate.c;
            boolean delegateSoftWrap = textDelegate.e;
            int delegateOverflow = textDelegate.f;
            n13 delegateDensity = textDelegate.g;
            wr4.a fontFamilyResolver = textDelegate.h;
            v7d textLayoutInput = new v7d(text, style, placeholders, delegateMaxLines, delegateSoftWrap, delegateOverflow, delegateDensity, layoutDirection, fontFamilyResolver, constraints);
            newLayoutInfo = new x7d(textLayoutInput, paragraph, size);
        }
        long layoutSize = newLayoutInfo.c;
        // The size packs width in the upper 32 bits and height in the lower 32. For example,
        // 0x0000006400000032 gives width 100 and height 50.
        int width = (int) (layoutSize >> 32);
        int height = (int) (layoutSize & 0xffffffffL);
        final j45<x7d, vqd> function1 = this.$onResult;
        final y6d textValue = this.$textAutoSize;
        final nr8 offsetMapping = this.$toParentState;
        // When the result changed, it is stored in the state, p is cleared, onResult is called,
        // and jh2.g runs, in that order. An unchanged layout skips all four steps.
        if (!qi6.a(layoutInfo, newLayoutInfo)) {
            state.i.setValue(new y7d(newLayoutInfo));
            state.p = false;
            function1.invoke(newLayoutInfo);
            jh2.g(state, textValue, offsetMapping);
        }
        // The value is taken from the first line through e(0) only when the policy's overflow is
        // 1, and is 0 otherwise. It is converted by the density and written to state.g on every
        // measure.
        final int firstLineHeight = this.$overflow == 1 ? v4d.a(newLayoutInfo.e(0)) : 0;
        final n13 density = this.$prevDensity;
        float dpValue = density.h0(firstLineHeight);
        state.g.setValue(new q93(dpValue));
        // The two alignment entries come from newLayoutInfo.d and newLayoutInfo.e. The placement
        // block is MeasureResultLambda, which places nothing.
        return scope.w0(width, height, nt7.t(new u49[]{new u49<>(yb.a_4, l6f.n(newLayoutInfo.d)), new u49<>(yb.b_4, l6f.n(newLayoutInfo.e))}), MeasureResultLambda.INSTANCE);
    }

    @Override
    public final int e(androidx.compose.ui.node.p node, List list, int size) {
        return ov7.a(this, node, list, size);
    }
}
