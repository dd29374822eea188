/*
 * Holds a token string for provider id facebook.com and copies itself by building a new instance
 * from the same token, which repeats the constructor's check. It writes that token into a Parcel;
 * CREATOR is the Parcelable hook Android uses to read instances back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class FacebookCredential extends ProviderCredential {
    public static final Parcelable.Creator<FacebookCredential> CREATOR = new FacebookCredentialCreator();
    public final String token;

    public FacebookCredential(String token) {
        ArgumentChecks.checkString(token);
        this.token = token;
    }

    @Override
    public final String getProviderId() {
        return "facebook.com";
    }

    @Override
    public final ProviderCredential createCopy() {
        return new FacebookCredential(this.token);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.J(20293, parcel);
        SafeParcelWriter.E(parcel, 1, this.token, false);
        SafeParcelWriter.K(headerStart, parcel);
    }
}
