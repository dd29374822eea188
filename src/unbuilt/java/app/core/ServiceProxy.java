/*
 * Binder proxy whose two methods each marshal four arguments in a fixed order, send a transaction
 * through zzB and wrap the binder that comes back. The methods differ only in the transaction
 * code: 2 for queryPlace and 3 for queryPlaceDetails.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class ServiceProxy extends zza {
  public ServiceProxy(IBinder iBinder, String str) {
    super(iBinder, str);
  }

  public final PlacesQueryResult queryPlace(QueryOptions queryOptions, String str, int i, QueryOptions queryOptions2) throws RemoteException {
    Parcel parcel = zza();
    // The write order must match the order the remote side reads the arguments: options, string,
    // int, options. Reordering the writes would misparse the call.
    zzc.zze(parcel, queryOptions);
    parcel.writeString(str);
    parcel.writeInt(i);
    zzc.zze(parcel, queryOptions2);
    Parcel reply = zzB(2, parcel);
    // The reply carries a binder, which Stub.asInterface wraps as a PlacesQueryResult; the reply
    // parcel is recycled after it has been read.
    IBinder strongBinder = reply.readStrongBinder();
    PlacesQueryResult asInterface = PlacesQueryResult.Stub.asInterface(strongBinder);
    reply.recycle();
    return asInterface;
  }

  public final PlacesQueryResult queryPlaceDetails(QueryOptions queryOptions, String str, int i, QueryOptions queryOptions2) throws RemoteException {
    Parcel parcel = zza();
    zzc.zze(parcel, queryOptions);
    parcel.writeString(str);
    parcel.writeInt(i);
    zzc.zze(parcel, queryOptions2);
    Parcel reply = zzB(3, parcel);
    IBinder strongBinder = reply.readStrongBinder();
    PlacesQueryResult asInterface = PlacesQueryResult.Stub.asInterface(strongBinder);
    reply.recycle();
    return asInterface;
  }
}
