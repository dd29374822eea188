/*
 * Binder interface reporting a status code and a remote service object; both calls can fail with
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteStatusInterface extends IInterface {
    int getStatus() throws RemoteException;

    RemoteObject getService() throws RemoteException;

}
