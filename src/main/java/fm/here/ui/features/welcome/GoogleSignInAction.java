package fm.here.ui.features.welcome;

import app.core.LambdaBase;
import app.core.ResultSupplier;

import kotlin.Unit;

/**
 * Click handler that starts the Google sign-in of the state captured at construction.
 */
public final class GoogleSignInAction extends LambdaBase implements ResultSupplier {
    public final GoogleSignInState state;

    public GoogleSignInAction(GoogleSignInState googleSignInState) {
        super(0);
        this.state = googleSignInState;
    }

    @Override
    public final Object compute() {
        this.state.startSignIn();
        return Unit.INSTANCE;
    }
}
