/*
 * Runnable that passes the stored code to callback.a when run, so the call can be posted and made
 * later.
 */
package app.core;

public final class DelayedCallback implements Runnable {
    public final it4.c callback;
    public final int code;

    public DelayedCallback(it4.c callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void run() {
        this.callback.a(this.code);
    }
}
