package fm.here.ui.features.welcome;

import app.core.AuthManager;
import app.core.CompletionResult;
import app.core.CompletionSupplier;
import app.core.Composer;
import app.core.Effects;
import app.core.Function2;
import app.core.Intrinsics;
import app.core.Navigator;
import app.core.Presenter;
import app.core.ResultSupplier;
import app.core.SearchState;
import app.core.Unit;

/**
 * Presenter that always returns InitialScreen.Marker. Its only other work is the remembered
 * InitialPresentCoroutine handed to Effects.d.
 */
public final class WelcomeScreen2 implements Presenter {
    public final AuthManager viewModel ;
    public final ResultSupplier<CompletionResult> onCompleted ;
    public final Navigator navigator ;

    public WelcomeScreen2 ( AuthManager authManager , CompletionSupplier completionSupplier , Navigator navigator ) {
        Intrinsics.d ( navigator , "navigator" ) ;
        this.viewModel = authManager ;
        this.onCompleted = completionSupplier ;
        this.navigator = navigator ;
    }

    @Override // app.core.Presenter
    public final SearchState present ( Composer composer , int i ) {
        composer.e ( -86006136 ) ;
        Unit unit = Unit.a ;
        composer.e ( 1590505105 ) ;
        // The remembered effect is rebuilt when this presenter instance changed
        boolean changed = ( ( ( i & 0xe ) ^ 6 ) > 4 && composer.J ( this ) ) || ( i & 6 ) == 4 ;
        Object remembered = composer.g ( ) ;
        // Also built when the slot still holds Composer.a.a, so the first pass always stores a
        // coroutine.
        if ( changed || remembered == Composer.a.a ) {
            remembered = new InitialPresentCoroutine ( this , null ) ;
            composer.C ( remembered ) ;
        }
        composer.G ( ) ;
        Effects.d ( unit , (Function2) remembered , composer ) ;
        InitialScreen.Marker marker = InitialScreen.Marker.INSTANCE ;
        composer.G ( ) ;
        return marker ;
    }
}
