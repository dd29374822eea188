/*
 * Calls the owner's submit when Enter is released or the IME reports Done, and tells the TextView
 * whether the action was consumed.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final EditorOwner owner;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        EditorOwner owner = this.owner;
        boolean handled = true;
        // Enter key (submitted on release) or the IME's Done action.
        if (event != null && event.getKeyCode() == 66) {
            // Enter key-down also returns true without submitting, so the press is consumed and
            // submit runs once, on release.
            if (event.getAction() == 1) {
                owner.submit();
            }
        } else if (actionId == 6) {
            owner.submit();
        } else {
            handled = false;
        }

        return handled;
    }

    public EditorActionListener(EditorOwner owner) {
        this.owner = owner;
    }
}
