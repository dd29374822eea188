/*
 * Dismiss listener for an AutoCompleteTextView dropdown: on every dismissal it sets field i of the
 * held component to true, stores the current wall-clock milliseconds in k and calls f(false).
 */
package app.core;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final com.google.android.material.textfield.b dropdownLayout;

    public DropdownDismissListener(com.google.android.material.textfield.b dropdownLayout) {
        this.dropdownLayout = dropdownLayout;
    }

    @Override
    public final void onDismiss() {
        this.dropdownLayout.i = true;
        this.dropdownLayout.k = System.currentTimeMillis();
        this.dropdownLayout.f(false);
    }
}
