/*
 * Runnable that, when run, calls c() on the stored snackbar's a field, and keeps no other state.
 */
package app.core;

public final class SnackbarDismissTask implements Runnable {
    public final com.google.android.material.snackbar.f snackbar;

    public SnackbarDismissTask(com.google.android.material.snackbar.f snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void run() {
        this.snackbar.a.c();
    }
}
