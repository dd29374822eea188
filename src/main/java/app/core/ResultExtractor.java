/*
 * Function that takes a ResultWithError, reads its result field and returns the wrapped value cast
 * to UserProfile2; a non-null value of another type fails with ClassCastException.
 */
package app.core;

public final class ResultExtractor extends g17 implements j45 {
    public static final ResultExtractor INSTANCE = new ResultExtractor(1);

    public ResultExtractor(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object users) {
        Result3 _it = ((ResultWithError) users).result;
        qi6.d(_it, "it");
        return (UserProfile2) _it.value;
    }
}
