/*
 * Shared function that unwraps a Result. A successful value is returned cast to ResultPayload,
 * while a null Result or a Failure yields null.
 */
package app.core;

public final class ResultValueExtractor extends LambdaBase implements Function1 {
    public static final ResultValueExtractor INSTANCE = new ResultValueExtractor(1);

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Object value = null;
        if (result != null) {
            Object raw = result.value;
            if (!(raw instanceof Result.Failure)) {
                value = raw;
            }
            // A non-null value that is not a ResultPayload throws ClassCastException here.
            value = (ResultPayload) value;
        }
        return value;
    }

    public ResultValueExtractor(int arity) {
        super(arity);
    }
}
