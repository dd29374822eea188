package app.core;

import app.core.qi6;
import app.core.wt6;

@wt6
public final class ResultWithError<T, E> {
    /**
     * Holds a Result whose value and error are shown by toString.
     */
    public final Result<T, E> result;

    public ResultWithError(Result result) {
        this.result = result;
    }

    /**
     * Returns a bare Result with a null error, not a ResultWithError.
     */
    public static Result success(Object t) {
        return new Result(t, null);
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
        // Prints the inner result's value and error, not the Result object itself.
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
