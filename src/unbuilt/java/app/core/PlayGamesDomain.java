/*
 * A parcelable credential naming a non-empty host: it reports a fixed authority, copies itself by
 * host, and writes the host as field 1 of a safe-parcel object.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayGamesDomain extends CredentialBase {
   public static final Parcelable.Creator<PlayGamesDomain> CREATOR = new PlayGamesDomainCreator();
   public final String host;

   public PlayGamesDomain(String host) {
      StringChecks.checkNotEmpty(host);
      this.host = host;
   }

   @Override
   public final String getAuthority() {
      return "playgames.google.com";
   }

   @Override
   public final CredentialBase copy() {
      return new PlayGamesDomain(this.host);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header value from beginObjectHeader must be handed to finishObjectHeader to close the
      // object.
      int header = SafeParcelWriter.beginObjectHeader(20293, parcel);
      SafeParcelWriter.writeString(parcel, 1, this.host, false);
      SafeParcelWriter.finishObjectHeader(header, parcel);
   }
}
