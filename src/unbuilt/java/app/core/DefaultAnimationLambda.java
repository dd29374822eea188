/*
 * Provides a shared three-argument composable that returns a SpringSpec for a state transition
 * segment.
 */
package app.core;

import java.util.Map;

public final class DefaultAnimationLambda extends Lambda implements TripleFunction {
    /**
     * One shared instance, created with arity 3 to match the three arguments that apply receives.
     */
    public static final DefaultAnimationLambda INSTANCE = new DefaultAnimationLambda(3);

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        StateTransition.Segment segment = (StateTransition.Segment) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.e(-575880366);
        Map map = ThresholdTable.entries;
        // The spring is built from fixed arguments (0, 0, DpValue 0.1 and 3), so the segment and
        // flag arguments never change the result. It is built between composer.e and composer.G.
        SpringSpec springSpec = AnimationSpecs.spring(0.0f, 0.0f, new DpValue(0.1f), 3);
        composer.G();
        return springSpec;
    }

    public DefaultAnimationLambda(int arity) {
        super(arity);
    }
}
