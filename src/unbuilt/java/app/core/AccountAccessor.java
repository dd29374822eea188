/*
 * Binder interface with one remote call that returns an Account and may fail with RemoteException;
 * Base is an abstract stub over zzb, constructed with null.
 */
package app.core;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
  abstract class Base extends com.google.android.gms.internal.common.zzb implements AccountAccessor {
    public static final int ID = 0;

    protected Base() {
      super(null);
    }
  }

  Account getAccount() throws RemoteException;
}
