/*
 * Carries an ICallback binder through Parcels. writeToParcel creates a local stub if none exists
 * yet and writes its binder. The Parcel constructor reads it back as the local ICallback when one
 * is registered for the descriptor, or else as a Proxy over the remote binder. onEvent is an empty
 * hook that subclasses may override.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCallback implements Parcelable {
    public static final Parcelable.Creator<ParcelableCallback> CREATOR = new Parcelable.Creator<ParcelableCallback>() {
        @Override
        public final ParcelableCallback createFromParcel(Parcel parcel) {
            return new ParcelableCallback(parcel);
        }

        @Override
        public final ParcelableCallback[] newArray(int i) {
            return new ParcelableCallback[i];
        }
    };
    public ICallback callback;

    public final class LocalBinder extends ICallback.Stub {
        public LocalBinder() {
            // Registering the stub under the descriptor lets queryLocalInterface return it
            // directly, so a reader holding the same binder gets this object instead of a proxy.
            this.attachInterface(this, ICallback.DESCRIPTOR);
        }
    }


    public ParcelableCallback(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        int i = ICallback.Stub.transactionCode;
        ICallback binderInterface = null;
        // A null binder in the parcel leaves callback null; a later writeToParcel then creates a
        // LocalBinder.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ICallback.DESCRIPTOR);
            if (queryLocalInterface instanceof ICallback) {
                binderInterface = (ICallback) queryLocalInterface;
            } else {
                // Remote binder: wrap it in a proxy
                ICallback.Stub.Proxy proxy = new ICallback.Stub.Proxy();
                proxy.remote = readStrongBinder;
                binderInterface = proxy;
            }
        }
        this.callback = binderInterface;
    }

    public void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Holding this object's lock keeps two concurrent writes from each creating their own
        // LocalBinder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new LocalBinder();
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }
}
