/*
 * Handles a list result: if it contains provider.f(), handler.l continues with the callback; an
 * empty list fails with a FirebaseUiException of code 3; otherwise handler.p receives the provider
 * and the first entry.
 */
package app.core;

import com.firebase.ui.auth.FirebaseUiException;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

public final class ProviderCheckListener implements OnSuccessListener {
    public final tac handler;
    public final n36 provider;
    public final j80 continueCallback;

    public ProviderCheckListener(tac handler, n36 provider, j80 continueCallback) {
        this.handler = handler;
        this.provider = provider;
        this.continueCallback = continueCallback;
    }

    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        tac handler = this.handler;
        handler.getClass();
        n36 provider = this.provider;
        // Containment is checked first, so a list holding the provider never reaches the empty or
        // first-entry branches, whatever its order.
        if (list.contains(provider.f())) {
            handler.l(this.continueCallback);
        } else if (list.isEmpty()) {
            handler.k(h8a.a(new FirebaseUiException(3, "No supported providers.")));
        } else {
            handler.p(provider, (String) list.get(0));
        }
    }
}
