package app.core;

import java.util.Map;

/**
 * Stateless singleton. Both arguments must be SizeValue or invoke throws ClassCastException,
 * though neither one affects the returned spring.
 */
public final class SizeSpringSpec extends LambdaBase implements Function2 {
    public static final SizeSpringSpec INSTANCE = new SizeSpringSpec(2);

    public SizeSpringSpec(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long initial = ((SizeValue) obj).packedValue;
        long target = ((SizeValue) obj2).packedValue;
        Map thresholds = MapHelpers.VALUES;
        // The spring always settles on a fixed 1x1 threshold, whatever the sizes are.
        long size = SizeHelpers.packSize(1, 1);
        return SpringHelpers.spring(0.0f, 400.0f, new SizeValue(size), 1);
    }
}
