/*
 * Operation that sends a sign-out call to the auth service. doExecute writes a callback bound to
 * this operation and then the client's options into a parcel obtained from the service, and
 * submits it with code 103. A failure result is the Status itself.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class SignOutOperation extends AuthApiOperation {
   public SignOutOperation(ApiClient client) {
      super(client);
   }

   @Override
   public final ApiResult createFailedResult(Status status) {
      // The Status is returned unchanged as the ApiResult, with no wrapping object.
      return status;
   }

   @Override
   public final void doExecute(ApiDefinition.Client anyClient) throws RemoteException {
      AuthClient client = (AuthClient)anyClient;
      com.google.android.gms.internal.auth_api.zba service = (AuthService)client.getService();
      SignOutCallback callback = new SignOutCallback(this);
      Parcel data = service.zba();
      // The callback is written before the options, so they appear in the parcel in that order.
      com.google.android.gms.internal.auth_api.zbc.zbd(data, callback);
      com.google.android.gms.internal.auth_api.zbc.zbc(data, client.options);
      service.zbb(103, data);
   }
}
