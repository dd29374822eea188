/*
 * A binder interface with a request-response call, an availability check and a validation call,
 * each of which may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    RemoteResponse request(RemoteRequest call) throws RemoteException;

    boolean isAvailable() throws RemoteException;

    boolean validate(ValidationPayload payload, ValidationConfig config) throws RemoteException;
}
