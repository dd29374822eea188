/*
 * Client-side Binder proxy that asks a remote service for an Account.
 */
package app.core;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountServiceProxy extends com.google.android.gms.internal.common.zza implements AccountService {

    public AccountServiceProxy(IBinder ibinder, String s) {
        super(ibinder, s);
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel parcel = zza();
        // The request goes out with code 2; the returned parcel is decoded with Account.CREATOR
        // and recycled before returning, so it must not be used afterwards.
        parcel = zzB(2, parcel);
        Account account = (Account) com.google.android.gms.internal.common.zzc.zza(parcel, Account.CREATOR);
        parcel.recycle();
        return account;
    }
}
