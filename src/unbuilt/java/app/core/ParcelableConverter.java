/*
 * Converts a nullable Result into ParcelableResults. null gives null, a failure gives an empty
 * ParcelableResults, and a success gives the contained value.
 */
package app.core;

public final class ParcelableConverter extends Lambda implements Function1 {
    public static final ParcelableConverter INSTANCE = new ParcelableConverter(1);

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        ParcelableResults parcelableResults;
        if (result != null) {
            Object value = result.a;
            // A failed result falls back to an empty set of results
            if (Result.a(value) != null) {
                value = new ParcelableResults(EmptyCollection.b, SearchResults.d_3.a());
            }
            // A success value that is not a ParcelableResults throws ClassCastException here.
            parcelableResults = (ParcelableResults) value;
        } else {
            parcelableResults = null;
        }
        return parcelableResults;
    }

    public ParcelableConverter(int i) {
        super(i);
    }
}
