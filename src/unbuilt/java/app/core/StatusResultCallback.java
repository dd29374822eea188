/*
 * Binder callback stub that forwards each received Status to the held StatusResultHolder through
 * setResult.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends StatusCallbackStub {
    public final StatusResultHolder callback;

    public StatusResultCallback(StatusResultHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        this.callback.setResult(status);
    }
}
