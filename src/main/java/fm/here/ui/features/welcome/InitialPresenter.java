package fm.here.ui.features.welcome;

import app.core.AuthManager;
import app.core.CompletionResult;
import app.core.Effects;
import app.core.Navigator;
import app.core.Presenter;
import app.core.ResultSupplier;
import app.core.SearchState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter that always returns InitialScreen.Marker. Its only other work is the remembered
 * InitialPresentCoroutine handed to Effects.d.
 */
public final class InitialPresenter implements Presenter {
    public final AuthManager viewModel ;
    public final ResultSupplier<CompletionResult> onCompleted ;
    public final Navigator navigator ;

    public InitialPresenter ( AuthManager authManager , ResultSupplier<CompletionResult> completionSupplier , Navigator navigator ) {
        Intrinsics.checkNotNullParameter ( navigator , "navigator" ) ;
        this.viewModel = authManager ;
        this.onCompleted = completionSupplier ;
        this.navigator = navigator ;
    }

    @Override // app.core.Presenter
    public final SearchState present ( Composer composer , int i ) {
        composer.startReplaceableGroup ( -86006136 ) ;
        Unit unit = Unit.INSTANCE ;
        composer.startReplaceableGroup ( 1590505105 ) ;
        // The remembered effect is rebuilt when this presenter instance changed
        boolean changed = ( ( ( i & 0xe ) ^ 6 ) > 4 && composer.changed ( this ) ) || ( i & 6 ) == 4 ;
        Object remembered = composer.rememberedValue ( ) ;
        // Also built when the slot still holds Composer.Companion.getEmpty(), so the first pass always stores a
        // coroutine.
        if ( changed || remembered == Composer.Companion.getEmpty ( ) ) {
            remembered = new InitialPresentCoroutine ( this ) ;
            composer.updateRememberedValue ( remembered ) ;
        }
        composer.endReplaceableGroup ( ) ;
        Effects.d ( unit , (Function2) remembered , composer ) ;
        InitialScreen.Marker marker = InitialScreen.Marker.INSTANCE ;
        composer.endReplaceableGroup ( ) ;
        return marker ;
    }
}
