/*
 * Three-argument spec factory for a transition. It ignores the segment and the changed flags and
 * returns a spring from AnimationSpecs.spring, built with a 0.1 DpValue, inside its own
 * replaceable group, so every segment animates with identical settings.
 */
package app.core;

import java.util.Map;

public final class ProgressSpecFactory extends Lambda implements TripleFunction {
    public static final ProgressSpecFactory INSTANCE = new ProgressSpecFactory(3);

    public ProgressSpecFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        StateTransition.Segment segment = (StateTransition.Segment) o;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        composer.startReplaceableGroup(-575880366);
        Map thresholds = VisibilityThresholds.THRESHOLDS;
        SpringSpec spring = AnimationSpecs.spring(0.0F, 0.0F, new DpValue(0.1F), 3);
        composer.endReplaceableGroup();
        return spring;
    }
}
