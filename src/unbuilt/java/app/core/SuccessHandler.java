/*
 * Reacts to a successful task by calling the view model's onLinkSuccess with the stored callback;
 * the result is only cast to CredentialHolder, which throws if it is another type.
 */
package app.core;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessHandler implements OnSuccessListener {
    public final LinkProviderViewModel client;
    public final LinkCallback callback;

    public SuccessHandler(LinkProviderViewModel linkProviderViewModel, LinkCallback callback) {
        this.client = linkProviderViewModel;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        CredentialHolder credentialHolder = (CredentialHolder) obj;
        this.client.onLinkSuccess(this.callback);
    }
}
