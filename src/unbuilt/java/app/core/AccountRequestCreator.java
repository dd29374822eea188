package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an AccountChangeEventsRequest field by field. Each header carries a field id, so the order of fields
 * in the parcel does not matter.
 */
public final class AccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any field missing from the parcel keeps these defaults, 0 or null.
        int version = 0;
        Account account = null;
        String str = null;
        int code = 0;
        int end = SafeParcelReader.v(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            // Unknown ids are skipped, so a parcel that has extra fields still
                            // reads.
                            SafeParcelReader.u(header, parcel);
                        } else {
                            account = SafeParcelReader.e(parcel, header, Account.CREATOR);
                        }
                    } else {
                        str = SafeParcelReader.f(header, parcel);
                    }
                } else {
                    code = SafeParcelReader.p(header, parcel);
                }
            } else {
                version = SafeParcelReader.p(header, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        // The served class sets its own version; only its public setters can be reached from here.
        return new AccountChangeEventsRequest().setEventIndex(code).setAccountName(str).setAccount(account);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AccountChangeEventsRequest[size];
    }
}
