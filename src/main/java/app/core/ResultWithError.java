/*
 * Wraps a Result3 that holds a value and an error side by side. success stores the value with a
 * null error, and error stores the error with a null value. Equality and hashing delegate to the
 * wrapped Result3.
 */
package app.core;

public final class ResultWithError<T, E> {
    public final Result3<T, E> result;

    public ResultWithError(Result3 result) {
        this.result = result;
    }

    /**
     * A result holding t and no error.
     */
    public static <T, E> ResultWithError<T, E> success(T t) {
        return new ResultWithError<>(new Result3<>(t, null));
    }

    /**
     * A result holding only the error e.
     */
    public static <T, E> ResultWithError<T, E> error(E e) {
        return new ResultWithError<>(new Result3<>(null, e));
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ResultWithError) && qi6.a(this.result, ((ResultWithError) other).result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the inner value and error; for example, success(5) gives
        // "ResultWithError(result=5, error=null)".
        Object value = this.result.value;
        Object error = this.result.error;
        StringBuilder sb = new StringBuilder("ResultWithError(result=");
        sb.append(value);
        sb.append(", error=");
        sb.append(error);
        sb.append(")");
        return sb.toString();
    }
}
