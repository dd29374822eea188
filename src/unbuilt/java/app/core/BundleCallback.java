/*
 * Binder callback interface that receives a Bundle when work starts and another when it finishes.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void onStarted(Bundle bundle) throws RemoteException;
    void onFinished(Bundle bundle) throws RemoteException;
}
