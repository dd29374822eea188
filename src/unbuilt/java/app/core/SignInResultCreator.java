/*
 * Rebuilds an AccountRequest from a parcel in SafeParcel layout. The creator reads an end
 * position, then loops over field headers until the parcel position reaches that end, keeping
 * fields 1 to 4 and passing any other header to SafeParcelReader.u. Fields missing from the parcel
 * keep their starting values of 0 or null.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The loop below runs while dataPosition is below the value returned here.
      int end = SafeParcelReader.v(parcel);
      int version = 0;
      Account account = null;
      GoogleSignInAccount signInAccount = null;
      int sessionId = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps only the header's low 16 bits as the field id. For example, header
         // 0x00040003 gives 3, which is stored as sessionId.
         switch ((char)header) {
            case 1:
               version = SafeParcelReader.p(header, parcel);
               continue;
            case 2:
               account = SafeParcelReader.e(parcel, header, Account.CREATOR);
               continue;
            case 3:
               sessionId = SafeParcelReader.p(header, parcel);
               continue;
            case 4:
               signInAccount = SafeParcelReader.e(parcel, header, GoogleSignInAccount.CREATOR);
               continue;
            default:
               SafeParcelReader.u(header, parcel);
               continue;
         }
      }

      // SafeParcelReader.k is given the end position once the loop has stopped.
      SafeParcelReader.k(end, parcel);
      return new AccountRequest(version, account, sessionId, signInAccount);
   }

   @Override
   public final Object[] newArray(int size) {
      // Arrays are typed AccountRequest[], matching the object that createFromParcel returns.
      return new AccountRequest[size];
   }
}
