/*
 * Supplies a shared one-argument Kotlin function that takes a GroupListEvent and returns Unit; it
 * does nothing beyond rejecting null and failing on other argument types.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DefaultSendHandler extends LambdaBase implements Function1 {
    public static final DefaultSendHandler INSTANCE = new DefaultSendHandler(1);

    public DefaultSendHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((GroupListEvent) obj, "");
        return Unit.INSTANCE;
    }
}
