package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.core.wj0;

public final class ResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        wj0.c challengeOptions = null;
        wj0.b clientOptions = null;
        wj0.a googleIdTokenRequestOptions = null;
        int flags = 0;
        boolean auth = false;
        String nonce = null;
        wj0.d passwordOptions = null;

        int end = SafeParcelReader.v(parcel);
        while (parcel.dataPosition() < end) {
            int next = parcel.readInt();
            switch ((char) next) {
                case '\u0001':
                    passwordOptions = SafeParcelReader.e(parcel, next, wj0.d.CREATOR);
                    break;
                case '\u0002':
                    googleIdTokenRequestOptions = SafeParcelReader.e(parcel, next, wj0.a.CREATOR);
                    break;
                case '\u0003':
                    nonce = SafeParcelReader.f(next, parcel);
                    break;
                case '\u0004':
                    auth = SafeParcelReader.l(next, parcel);
                    break;
                case '\u0005':
                    flags = SafeParcelReader.p(next, parcel);
                    break;
                case '\u0006':
                    challengeOptions = SafeParcelReader.e(parcel, next, wj0.c.CREATOR);
                    break;
                case '\u0007':
                    clientOptions = SafeParcelReader.e(parcel, next, wj0.b.CREATOR);
                    break;
                default:
                    SafeParcelReader.u(next, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        return new wj0(passwordOptions, googleIdTokenRequestOptions, nonce, auth, flags, challengeOptions, clientOptions);
    }

    @Override
    public final Object[] newArray(int size) {
        return new wj0[size];
    }
}
