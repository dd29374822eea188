/*
 * Stateless shared function that turns a ResultWithError into a list of its first pair element's
 * data, or null when that element is null.
 */
package app.core;

public final class ResultToList extends LambdaBase implements Function1 {
    public static final ResultToList INSTANCE = new ResultToList(1);

    @Override
    public final Object invoke(Object p0) {
        Pair it = ((ResultWithError) p0).result;
        // The result pair itself must be non-null.
        Intrinsics.checkNotNull(it, "it");
        ResultHolder resultHolder = (ResultHolder) it.first;
        return resultHolder != null ? Iterables.toList((Iterable) resultHolder.data) : null;
    }

    public ResultToList(int arity) {
        super(arity);
    }
}
