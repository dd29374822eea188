/*
 * Shared two-argument callback that passes a ValueEntry and a String through Intrinsics.d, ignores
 * the string and returns the entry unchanged.
 */
package app.core;

public final class IdentityLambda extends LambdaBase implements Function2 {
    public static final IdentityLambda INSTANCE = new IdentityLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValueEntry it = (ValueEntry) obj;
        String str = (String) obj2;
        Intrinsics.d(it, "it");
        Intrinsics.d(str, "<anonymous parameter 1>");
        return it;
    }

    public IdentityLambda(int i) {
        super(i);
    }
}
