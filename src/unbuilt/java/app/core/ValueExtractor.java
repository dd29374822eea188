/*
 * Returns the user profile held as the first element of a result's value pair.
 */
package app.core;

public final class ValueExtractor extends LambdaBase implements Function1 {
    public static final ValueExtractor INSTANCE = new ValueExtractor(1);

    public ValueExtractor(int i) {
        super(i);
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        ValuePair pair = ((ResultWithError) obj).value;
        Intrinsics.checkNotNullParameter(pair, "it");
        // The first element is cast to UserProfileData and returned without any null check.
        return (UserProfileData) pair.first;
    }
}
