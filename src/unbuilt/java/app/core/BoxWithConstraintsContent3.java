/*
 * Supplies the content for a BoxWithConstraints scope. It reads the scope's maximum width, clamps
 * it with ScreenSizeLimits.clampWidth and feeds the result into the modifier chain. It then emits
 * a column node by hand through the composer, with children spaced 12 apart. Inside that node it
 * runs the wrapped $content under a new TextStyle. When the flag check passes, the whole body is
 * replaced by a single composer.w() call.
 */
package app.core;

import androidx.compose.ui.node.e$a;

public final class BoxWithConstraintsContent3 extends Lambda implements TripleFunction {
    public final TripleFunction<ColumnContentScope, Composer, Integer, Unit> $content;

    public BoxWithConstraintsContent3(TripleFunction<? super ColumnContentScope, ? super Composer, ? super Integer, Unit> content) {
        super(3);
        this.$content = (TripleFunction<ColumnContentScope, Composer, Integer, Unit>) content;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        FloatTimeSource constraintsScope = (FloatTimeSource) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.d(constraintsScope, "$this$BoxWithConstraints");
        // If bits 14 of the incoming flags are empty, 4 or 2 is ORed in, depending on
        // composer.J(constraintsScope). Example: 0 with J true gives 4, and 4 & 91 = 0 is not 18,
        // so the else branch emits the layout.
        if ((((intValue & 14) == 0 ? intValue | (composer.J(constraintsScope) ? 4 : 2) : intValue) & 91) == 18 && composer.t()) {
            composer.w();
        } else {
            float baseWidth = ScreenSizeLimits.baseWidth;
            // The clamped maximum width goes in alongside 0.0f, so the column's width follows the
            // scope's constraints rather than a fixed value.
            androidx.compose.ui.d s = androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.g.f(androidx.compose.foundation.layout.h.s(androidx.compose.ui.d.a.b,
                    0.0f, ScreenSizeLimits.clampWidth(constraintsScope.maxWidth()), 1), 24), 1.0f);
            // Twelve units of space go between consecutive children of the column.
            Arrangements.Spaced spacing = Arrangements.spacedBy(12);
            Align.Horizontal horizontal = ((Alignments.Defaults) null).columnDefault;
            composer.e(-483455358);
            // The measure policy combines that spacing with the horizontal alignment and is
            // installed on the node below through Updaters.set.
            MeasurePolicy measurePolicy = ColumnMeasurePolicies.create(spacing, horizontal, composer);
            composer.e(-1323940314);
            int keyHash = composer.D();
            LocalValues locals = composer.z();
            e$a constructor = NodeOps.Setters.constructor;
            ComposableLambda2 content = ModifierMaterializer.of(s);
            // Emission needs the composer's applier to be a NodeApplier; any other applier goes to
            // CommonUtils.reportInvalidApplier before anything is emitted.
            if (!(composer.u() instanceof NodeApplier)) {
                CommonUtils.reportInvalidApplier();
                throw null;
            }
            composer.s();
            // The result of composer.m() decides between y(constructor) and A(), and the same
            // check further down forces the key hash update.
            if (composer.m()) {
                composer.y(constructor);
            } else {
                composer.A();
            }
            Updaters.set(composer, measurePolicy, NodeOps.Setters.setMeasurePolicy);
            Updaters.set(composer, locals, NodeOps.Setters.setLocals);
            NodeOps.Setters.KeyHashSetter setKeyHash = NodeOps.Setters.setKeyHash;
            // The key hash is written through CompositeKeys.update when m() is true or when g()
            // does not equal keyHash under Intrinsics.a.
            if (composer.m() || !Intrinsics.a(composer.g(), keyHash)) {
                CompositeKeys.update(keyHash, composer, keyHash, setKeyHash);
            }
            // The content built from modifier s by ModifierMaterializer.of runs against a
            // NodeUpdater that wraps this composer.
            content.apply(new NodeUpdater<>(composer), composer, 0);
            composer.e(2058660585);
            // $content is wrapped in ProvidedContent and made composable by
            // ComposableLambdas.create, then passed to TextStyles.provide with a TextStyle built
            // mostly from default arguments.
            TextStyles.provide(new TextStyle(0L, 0L, null, null, null, 0L, null, 3, 0L, null, 16744447), ComposableLambdas.create(-287915397, composer, new ProvidedContent(this.$content)),
                    composer, 48);
            composer.G();
            composer.H();
            composer.G();
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
