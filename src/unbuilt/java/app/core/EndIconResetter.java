/*
 * When its a() override runs, removes both the click listener and the long-click listener from the
 * end icon of the TextInputLayout handed to the superclass.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconResetter extends gu3 {
    @Override
    public final void a() {
        TextInputLayout textInputLayout = this.a;
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconOnLongClickListener(null);
    }

    public EndIconResetter(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }
}
