/*
 * Receives integrity-service callbacks over Binder and turns each transaction code into a call on
 * this callback. Codes 2, 3, 4 and 5 go to notifyReady, notifyStopped, notifyFailed and
 * notifyStarted. Each one reads a single Bundle from the incoming parcel and checks that no data
 * remains before making the call.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IExpressIntegrityServiceCallbackStub
        extends BinderStub implements IntegrityServiceCallback {
    public IExpressIntegrityServiceCallbackStub() {
        // The descriptor passed to BinderStub names the remote interface this stub answers for.
        super("com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        if (n != 2) {
            if (n != 3) {
                if (n != 4) {
                    if (n != 5) {
                        // Returning false leaves any other transaction code unhandled by this
                        // method.
                        return false;
                    }
                    final Bundle bundle = (Bundle) ParcelUtils.readTyped(parcel, Bundle.CREATOR);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    this.notifyStarted(bundle);
                } else {
                    final Bundle bundle2 = (Bundle) ParcelUtils.readTyped(parcel, Bundle.CREATOR);
                    ParcelUtils.enforceNoDataAvail(parcel);
                    this.notifyFailed(bundle2);
                }
            } else {
                final Bundle bundle3 = (Bundle) ParcelUtils.readTyped(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                this.notifyStopped(bundle3);
            }
        } else {
            final Bundle bundle4 = (Bundle) ParcelUtils.readTyped(parcel, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            this.notifyReady(bundle4);
        }
        return true;
    }
}
