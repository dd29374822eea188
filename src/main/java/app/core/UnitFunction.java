package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Ignores its argument and returns Unit; reading index forces class initialisation.
 */
public final class UnitFunction extends LambdaBase implements Function1 {
    public static final int index;

    static {
        index = 0;
        // The instance is created during class initialisation but not kept.
        new UnitFunction(1);
    }

    public UnitFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
