package app.core;

/**
 * Interface adding a no-argument dismiss() operation on top of androidx.compose.ui.d.b.
 */
public interface Dismissable extends androidx.compose.ui.d.b {
    void dismiss();
}
