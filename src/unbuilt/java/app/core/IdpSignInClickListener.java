/*
 * A click handler bound to one WelcomeBackIdpPrompt and one provider id. On each click it passes
 * the prompt's S().b value, the prompt itself and the stored provider id to the prompt's Y.m call.
 */
package app.core;

import android.view.View;

import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;

public final class IdpSignInClickListener implements View.OnClickListener {
    public final WelcomeBackIdpPrompt prompt;
    public final String providerId;

    public IdpSignInClickListener(WelcomeBackIdpPrompt prompt, String providerId) {
        this.prompt = prompt;
        this.providerId = providerId;
    }

    @Override
    public final void onClick(View view) {
        WelcomeBackIdpPrompt prompt = this.prompt;
        prompt.Y.m(prompt.S().b, prompt, this.providerId);
    }
}
