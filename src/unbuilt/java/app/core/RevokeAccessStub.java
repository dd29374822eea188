/*
 * Binder stub for sign-in requests. zba handles two transaction codes and rejects the rest. Code 2
 * verifies the caller and clears the stored credentials for the service's context. Code 1 verifies
 * the caller and then either signs out, when no account is cached, or revokes access for the
 * cached account. The revoke path uses a refresh-token request or a sign-out call depending on the
 * client's mode, and a listener connects the pending result to a task.
 */
package app.core;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RevokeAccessStub extends com.google.android.gms.internal.auth_api.zbb {
   public RevokeAccessStub(String descriptor) {
      super(descriptor);
   }

   @Override
   public final boolean zba(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes other than 1 and 2 return false so the binder reports them as unhandled; both
      // handled codes end at the shared return of true.
      if (code != 1) {
         if (code != 2) {
            return false;
         }
         // Both branches cast this to RevokeService, so any subclass must also be a RevokeService
         // or the cast throws ClassCastException.
         RevokeService service = (RevokeService) this;
         service.verifyCaller();
         CredentialStore.forContext(service.context).clear();
      } else {
         RevokeService service = (RevokeService) this;
         service.verifyCaller();
         Context context = service.context;
         SignInCache cache = SignInCache.getInstance(context);
         GoogleSignInAccount account = cache.getAccount();
         GoogleSignInOptions options = GoogleSignInOptions.J;
         // The cached options are used only when a cached account exists; otherwise the default
         // options are used.
         SignInClient client = com.google.android.gms.auth.api.signin.a.a(context, account != null ? cache.getOptions() : options);
         if (account != null) {
            ApiClient apiClient = client.asGoogleApiClient();
            Context applicationContext = client.getApplicationContext();
            // Mode 3 selects the token path; every other mode goes through SignOutOperation on the
            // API client.
            int useTokenRevoke = client.getMode() == 3 ? 1 : 0;
            Object[] args = new Object[0];
            RevokeLogger.LOGGER.debug("Revoking access", args);
            // The refresh token is read from the application context's cache before
            // RevokeLogger.reset runs on that same context.
            String refreshToken = SignInCache.getInstance(applicationContext).get("refreshToken");
            RevokeLogger.reset(applicationContext);
            BasePendingResult result;
            if (useTokenRevoke != 0) {
               // Without a refresh token no thread is started; the result is an immediate one that
               // already holds status code 4.
               if (refreshToken == null) {
                  ResultCodeType successCode = RevokeTask.SUCCESS_CODE;
                  Status status = new Status(4, null, null, null);
                  Checks.require("Status code must not be SUCCESS", !status.i());
                  result = new ImmediateResult<>(status);
                  result.setResult(status);
               } else {
                  RevokeTask task = new RevokeTask(refreshToken);
                  // The request runs on a new thread, and its result object is used at once as the
                  // pending result that the listener waits on.
                  new Thread(task).start();
                  result = task.result;
               }
            } else {
               result = apiClient.execute(new SignOutOperation(apiClient));
            }

            StatusConverter converter = new StatusConverter();
            TaskCompletionSource source = new TaskCompletionSource<>();
            // The listener completes the TaskCompletionSource through StatusConverter once the
            // pending result reports its status; the task is fetched but not returned.
            result.addStatusListener(new AwaitResultCallback(result, source, converter));
            source.getTask();
         } else {
            client.signOut();
         }
      }
      return true;
   }
}
