/*
 * A single shared function that checks its argument is non-null and returns it unchanged.
 */
package app.core;

public final class IdentityModifierLambda extends LambdaBase implements Function1 {
    /**
     * PaddedContent uses this instance when the caller leaves its modifier transform at the
     * default.
     */
    public static final IdentityModifierLambda INSTANCE = new IdentityModifierLambda(1);

    public IdentityModifierLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.d dVar = (androidx.compose.ui.d) obj;
        Intrinsics.checkNotNullParameter(dVar, "$this$null");
        return dVar;
    }
}
