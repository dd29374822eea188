package fm.here.ui.features.welcome;

import app.core.Function1;
import app.core.Intrinsics;
import app.core.LambdaBase;
import app.core.Unit;

/**
 * Send handler that ignores every event. An argument that is not a WelcomeEvent fails the cast
 * with ClassCastException.
 */
public final class NoOpSendHandler extends LambdaBase implements Function1 {
    public static final NoOpSendHandler instance = new NoOpSendHandler ( 1 ) ;

    @Override // app.core.Function1
    public final Object invoke ( Object obj ) {
        Intrinsics.d ( (WelcomeEvent) obj , "it" ) ;
        return Unit.a ;
    }

    public NoOpSendHandler ( int arity ) {
        super ( arity ) ;
    }
}
