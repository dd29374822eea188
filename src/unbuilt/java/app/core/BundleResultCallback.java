/*
 * Binder interface whose onResult delivers a Bundle together with a ResultCallback and may throw
 * RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleResultCallback extends IInterface {
    void onResult(Bundle bundle, ResultCallback resultCallback) throws RemoteException;
}
