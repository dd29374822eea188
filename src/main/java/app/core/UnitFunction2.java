package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Ignores both arguments and returns Unit; reading index forces class initialisation.
 */
public final class UnitFunction2 extends LambdaBase implements Function2 {
    public static final int index;

    static {
        index = 0;
        // The instance is created during class initialisation but not kept.
        new UnitFunction2(2);
    }

    public UnitFunction2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Unit.INSTANCE;
    }
}
