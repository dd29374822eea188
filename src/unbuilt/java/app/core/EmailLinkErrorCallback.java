/*
 * Handles the result of an email-link sign-in for an EmailLinkCatcherActivity. On success, the
 * AuthResponse's intent goes to activity.Q with -1. Failures are sorted by exception type and then
 * passed to Q with 0, routed to EmailLinkCatcherActivity.V with 115 or 116, shown as a dialog, or
 * ignored.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Intent;

import com.firebase.ui.auth.FirebaseAuthAnonymousUpgradeException;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.data.model.UserCancellationException;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

import fm.here.android.R;

public final class EmailLinkErrorCallback extends ResultObserver {
    public final EmailLinkCatcherActivity activity;

    public EmailLinkErrorCallback(EmailLinkCatcherActivity activity, ObserverOwner helper) {
        super(helper);
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        // Cancellation reports 0 with no intent. An anonymous-upgrade failure reports 0 with its
        // response under extra_idp_response.
        if (exception instanceof UserCancellationException) {
            activity.Q(0, (Intent) null);
        } else if (exception instanceof FirebaseAuthAnonymousUpgradeException) {
            AuthResponse response = ((FirebaseAuthAnonymousUpgradeException) exception).a;
            activity.Q(0, new Intent().putExtra("extra_idp_response", response));
        } else if (exception instanceof FirebaseUiException) {
            int errorCode = ((FirebaseUiException) exception).a;
            // Codes 7, 8 and 11 fall through to the dialog. Codes 6 and 9 call V with 115, code 10
            // calls V with 116, and any other code returns without reporting anything.
            if (errorCode != 8 && errorCode != 7 && errorCode != 11) {
                if (errorCode == 9 || errorCode == 6) {
                    EmailLinkCatcherActivity.V(activity, 115);
                    return;
                } else if (errorCode == 10) {
                    EmailLinkCatcherActivity.V(activity, 116);
                    return;
                } else {
                    return;
                }
            }
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

            String title;
            String message;
            // The code picks the dialog strings: 11 gives the different-anonymous-user text, 7 the
            // invalid-link text, and 8 the wrong-device text. The dismiss listener also receives
            // the code.
            if (errorCode == 11) {
                title = activity.getString(R.string.fui_email_link_different_anonymous_user_header);
                message = activity.getString(R.string.fui_email_link_different_anonymous_user_message);
            } else if (errorCode == 7) {
                title = activity.getString(R.string.fui_email_link_invalid_link_header);
                message = activity.getString(R.string.fui_email_link_invalid_link_message);
            } else {
                title = activity.getString(R.string.fui_email_link_wrong_device_header);
                message = activity.getString(R.string.fui_email_link_wrong_device_message);
            }
            alertDialogBuilder.setTitle(title).setMessage(message).setPositiveButton(R.string.fui_email_link_dismiss_button, new EmailLinkDialogListener(activity, errorCode)).create().show();
            return;
        } else if (exception instanceof FirebaseAuthInvalidCredentialsException) {
            EmailLinkCatcherActivity.V(activity, 115);
        } else {
            // Any other exception is wrapped by AuthResponse.fromException and reported with 0.
            activity.Q(0, AuthResponse.fromException(exception));
        }
    }

    @Override
    public void onSuccess(Object response) {
        Intent intent = ((AuthResponse) response).toIntent();
        activity.Q(-1, intent);
    }
}
