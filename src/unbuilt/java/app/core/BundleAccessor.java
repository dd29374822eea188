package app.core;

public final class BundleAccessor extends LambdaBase implements Function1 {
    public static final BundleAccessor INSTANCE = new BundleAccessor(1);

    public BundleAccessor(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unwraps the value held in the result's ValueHolder.
        ValueHolder holder = ((ResultWithError) obj).result;
        Intrinsics.d(holder, "it");
        Result3 result = (Result3) holder.value;
        if (result == null) {
            SearchResults empty = SearchResults.empty;
            result = ((SearchResults.SearchResultsFactory) null).create();
        }
        return result;
    }
}
