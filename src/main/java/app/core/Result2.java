/*
 * Holds an outcome: a success flag, an optional message and an optional error. SUCCESS is a shared
 * instance whose success is true and whose message and error are both null.
 */
package app.core;

public class Result2 {
    public static final Result2 SUCCESS = new Result2(true, null, null);
    public final boolean success;
    public final String message;
    public final Throwable error;

    public Result2(boolean success, String message, Exception error) {
        this.success = success;
        this.message = message;
        this.error = error;
    }

    public String getMessage() {
        return this.message;
    }

}
