/*
 * Caches reCAPTCHA client Tasks per action in a HashMap. fetchClient returns the cached Task
 * unless a reset is requested. Otherwise it asks FirebaseAuth with the "RECAPTCHA_ENTERPRISE"
 * string and chains a ClientCacheContinuation for the action. fetchToken reuses the cached Task
 * unless forced, then chains a TokenContinuation carrying the RecaptchaAction.
 */
package app.core;

import com.google.android.gms.internal.firebase_auth_api.zzafj;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

public final class RecaptchaClientCache {
    public zzafj pendingClient;
    public final HashMap clientsByAction;
    public final FirebaseAppRef firebaseApp;
    public final FirebaseAuth auth;
    public final ClientProvider applicationContext;

    public RecaptchaClientCache(FirebaseAppRef firebaseApp, FirebaseAuth auth) {
        super();
        ClientProvider clientProvider = new ClientProvider();
        this.clientsByAction = new HashMap<>();
        this.firebaseApp = firebaseApp;
        this.auth = auth;
        this.applicationContext = clientProvider;
    }

    public final Task<RecaptchaTasksClient> fetchClient(String action, Boolean resetCache) {
        String action2;
        // When zzah.zzc reports true for the action, the key "*" is used in its place. fetchToken
        // normalises the same way, so both methods look up the same keys.
        if (zzah.zzc(action)) {
            action2 = "*";
        } else {
            action2 = action;
        }
        // resetCache is unboxed and must not be null.
        if (!resetCache.booleanValue()) {
            Task task = (Task) this.clientsByAction.get(action2);
            if (task != null) {
                return task;
            }
        }
        FirebaseAuth auth = this.auth;
        return auth.e.zza(auth.k, "RECAPTCHA_ENTERPRISE").continueWithTask(new ClientCacheContinuation(this, action2));
    }

    public final Task<String> fetchToken(String action, Boolean force, RecaptchaAction recaptchaAction) {
        String action2;
        if (zzah.zzc(action)) {
            action2 = "*";
        } else {
            action2 = action;
        }
        Task task = (Task) this.clientsByAction.get(action2);
        // force is unboxed and must not be null. A cached Task is used only when force is false.
        if (!force.booleanValue() && task != null) {
            return task.continueWithTask(new TokenContinuation(recaptchaAction));
        }
        // Passes force on as resetCache, so a forced call skips the cache in fetchClient as well.
        return this.fetchClient(action2, force).continueWithTask(new TokenContinuation(recaptchaAction));
    }
}
