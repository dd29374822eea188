/*
 * Describes an account access request that can be written to a Parcel as five numbered fields:
 * version, an account-accessor binder, an account, a consent flag and a deferred flag. equals
 * looks only at the account and at the accessor interfaces obtained from each binder; the version
 * and both flags play no part. CREATOR supplies the reading side.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessRequest extends AbstractSafeParcelable {
    public final IBinder accountAccessor;
    public final boolean deferred;
    public final o72 account;
    public final int version;
    public static final Parcelable.Creator<AccountAccessRequest> CREATOR = new rve();
    public final boolean requestConsent;

    public AccountAccessRequest(int version, IBinder accountAccessor, o72 account, boolean requestConsent, boolean deferred) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.account = account;
        this.requestConsent = requestConsent;
        this.deferred = deferred;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == null) {
            return false;
        }
        if(this == other) {
            return true;
        }
        if(!(other instanceof AccountAccessRequest)) {
            return false;
        }
        AccountAccessRequest request = (AccountAccessRequest) other;
        // A request is equal to another only when their accounts are equal and xq8.a accepts the
        // two accessors built below.
        if(this.account.equals(request.account)) {
            IAccountAccessor otherAccessor = null;
            IBinder binder = this.accountAccessor;
            IAccountAccessor ownAccessor;
            // A null binder yields a null accessor, so two requests that both lack a binder pass
            // null for both.
            if(binder == null) {
                ownAccessor = null;
            }
            else {
                int stubMarker = IAccountAccessor.a.a;
                // queryLocalInterface returns the local object when the binder lives in this
                // process; otherwise a blf is built from the binder and the same descriptor.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                ownAccessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface
                        : new blf(binder, "com.google.android.gms.common.internal.IAccountAccessor");
            }
            IBinder otherBinder = request.accountAccessor;
            if(otherBinder != null) {
                int stubMarker = IAccountAccessor.a.a;
                IInterface localInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                otherAccessor = localInterface instanceof IAccountAccessor ? (IAccountAccessor) localInterface
                        : new blf(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }
            if(xq8.a(ownAccessor, otherAccessor)) {
                return true;
            }
        }
        return false;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to the last call, so it has to be kept until every
        // field has been written.
        int headerPosition = er8.J(20293, parcel);
        er8.L(1, 4, parcel);
        parcel.writeInt(this.version);
        er8.z(parcel, 2, this.accountAccessor);
        er8.D(parcel, 3, this.account, flags, false);
        er8.L(4, 4, parcel);
        // Booleans are stored as int 1 or 0 in fields 4 and 5.
        parcel.writeInt(this.requestConsent ? 1 : 0);
        er8.L(5, 4, parcel);
        parcel.writeInt(this.deferred ? 1 : 0);
        er8.K(headerPosition, parcel);
    }
}
