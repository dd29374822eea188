/*
 * Describes a sign-in request as an immutable, parcelable value. It combines password options,
 * ID-token options, challenge options and client options with a nonce, an auto-select flag and
 * request flags. The constructor requires the password and ID-token options and fills absent
 * challenge or client options with disabled defaults. Each nested options class validates its own
 * arguments and defines value equality and hashing. writeToParcel on each class writes its fields
 * under fixed field numbers between a header start and finish.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class BeginSignInRequest extends SafeParcelable {
   public final int requestFlags;

   public final boolean autoSelectEnabled;
   public final ChallengeOptions challengeOptions;
   public final PasswordOptions passwordOptions;
   public final GoogleIdTokenRequestOptions googleIdTokenOptions;
   public final ClientOptions clientOptions;
   public final String nonce;
   public static final Parcelable.Creator<BeginSignInRequest> CREATOR = new BeginSignInRequestCreator();

   /**
    * A null passwordOptions or googleIdTokenRequestOptions throws NullPointerException before the
    * remaining fields are assigned.
    */
   public BeginSignInRequest(PasswordOptions passwordOptions, GoogleIdTokenRequestOptions googleIdTokenRequestOptions, String nonce, boolean autoSelectEnabled, int requestFlags, ChallengeOptions challengeOptions, ClientOptions clientOptions) {
      super();
      if (passwordOptions == null) {
         throw new NullPointerException("null reference");
      }
      this.passwordOptions = passwordOptions;
      if (googleIdTokenRequestOptions == null) {
         throw new NullPointerException("null reference");
      }
      else {
         this.googleIdTokenOptions = googleIdTokenRequestOptions;
         this.nonce = nonce;
         this.autoSelectEnabled = autoSelectEnabled;
         this.requestFlags = requestFlags;
         // A missing challenge becomes a disabled ChallengeOptions with null data, so the field is
         // never null after construction.
         ChallengeOptions challenge = challengeOptions == null ? new ChallengeOptions(false, null, null) : challengeOptions;
         this.challengeOptions = challenge;
         // Likewise, a missing client becomes a disabled ClientOptions with no client id.
         ClientOptions client = clientOptions == null ? new ClientOptions(null, false) : clientOptions;
         this.clientOptions = client;
      }
   }

   /**
    * There is no identity shortcut; the method compares all seven fields, using ObjectsUtil.equal
    * for the object fields.
    */
   @Override
   public final boolean equals(Object o) {
      boolean b;
      if (!(o instanceof BeginSignInRequest)) {
         b = false;
      }
      else {
         BeginSignInRequest beginSignInRequest = (BeginSignInRequest)o;
         if (!ObjectsUtil.equal(this.passwordOptions, beginSignInRequest.passwordOptions)
            || !ObjectsUtil.equal(this.googleIdTokenOptions, beginSignInRequest.googleIdTokenOptions)
            || !ObjectsUtil.equal(this.challengeOptions, beginSignInRequest.challengeOptions)
            || !ObjectsUtil.equal(this.clientOptions, beginSignInRequest.clientOptions)
            || !ObjectsUtil.equal(this.nonce, beginSignInRequest.nonce)
            || this.autoSelectEnabled != beginSignInRequest.autoSelectEnabled
            || this.requestFlags != beginSignInRequest.requestFlags) {
            return false;
         }

         return true;
      }

      return b;
   }

   /**
    * requestFlags is left out of the hash. Equal requests still hash alike, because equality
    * requires every hashed field to match.
    */
   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[] {
         this.passwordOptions, this.googleIdTokenOptions, this.challengeOptions, this.clientOptions, this.nonce, this.autoSelectEnabled
      });
   }

   /**
    * The field numbers 1 to 7 define the parcel layout, so changing or reusing a number changes
    * what a reader sees. finishObjectHeader needs the position returned by beginObjectHeader.
    */
   @Override
   public final void writeToParcel(Parcel out, int flags) {
      int headerStart = ParcelWriter.beginObjectHeader(20293, out);
      ParcelWriter.writeParcelable(out, 1, this.passwordOptions, flags, false);
      ParcelWriter.writeParcelable(out, 2, this.googleIdTokenOptions, flags, false);
      ParcelWriter.writeString(out, 3, this.nonce, false);
      // Primitive fields get an explicit header, then the raw int; the boolean is written as 1 or
      // 0.
      ParcelWriter.writeHeader(4, 4, out);
      out.writeInt(this.autoSelectEnabled ? 1 : 0);
      ParcelWriter.writeHeader(5, 4, out);
      out.writeInt(this.requestFlags);
      ParcelWriter.writeParcelable(out, 6, this.challengeOptions, flags, false);
      ParcelWriter.writeParcelable(out, 7, this.clientOptions, flags, false);
      ParcelWriter.finishObjectHeader(headerStart, out);
   }

   /**
    * Holds a client id and an enabled flag. The id is required only while enabled.
    */
   public static final class ClientOptions extends SafeParcelable {
      public static final Parcelable.Creator<ClientOptions> CREATOR = new ClientOptionsCreator();
      public final boolean enabled;
      public final String clientId;


      /**
       * Disabled options may carry a null clientId; enabled ones pass it to Checks.checkNotNull.
       */
      public ClientOptions(
              String clientId, boolean enabled) {
         super();
         if (enabled) {
            Checks.checkNotNull(clientId);
         }

         this.enabled = enabled;
         this.clientId = clientId;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof ClientOptions)) {
            return false;
         } else {
            ClientOptions clientOptions = (ClientOptions) o;
            if (this.enabled != clientOptions.enabled) {
               return false;
            } else {
               String str = clientOptions.clientId;
               String str2 = this.clientId;
               if (!ObjectsUtil.equal(str2, str)) {
                  return false;
               } else {
                  return true;
               }
            }
         }
      }

      @Override
      public final int hashCode() {
         return Arrays.hashCode(new Object[]{this.enabled, this.clientId});
      }

      /**
       * Writes the flag as field 1 (1 or 0) and the client id as field 2.
       */
      @Override
      public final void writeToParcel(Parcel out, int flags) {
            int headerStart = ParcelWriter.beginObjectHeader(20293, out);
            ParcelWriter.writeHeader(1, 4, out);
            out.writeInt(this.enabled ? 1 : 0);
         ParcelWriter.writeString(out, 2, this.clientId, false);
            ParcelWriter.finishObjectHeader(headerStart, out);
      }
   }



   @Deprecated
   public static final class ChallengeOptions extends SafeParcelable {
      /**
       * Compared by content through Arrays.equals, not by array reference.
       */
      public final byte[] challenge;
      public final boolean enabled;
      public final String sessionId;

      public static final Parcelable.Creator<ChallengeOptions> CREATOR = new ChallengeOptionsCreator();

      /**
       * Challenge bytes and session id are checked only when enabled; the default built by the
       * outer request is disabled with both null.
       */
      public ChallengeOptions(
              boolean enabled, byte[] challenge, String sessionId) {
         super();
         if (enabled) {
            Checks.checkNotNull(challenge);
            Checks.checkNotNull(sessionId);
         }

         this.enabled = enabled;
         this.challenge = challenge;
         this.sessionId = sessionId;
      }

      @Override
      public final boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (!(o instanceof ChallengeOptions)) {
            return false;
         } else {
            ChallengeOptions other = (ChallengeOptions) o;
            if (this.enabled != other.enabled) {
               return false;
            } else if (!Arrays.equals(this.challenge, other.challenge)) {
               return false;
            } else {
               String sessionId = this.sessionId;
               String str2 = other.sessionId;
               // Two null session ids count as equal; otherwise String.equals decides.
               if (sessionId != str2 && (sessionId == null || !sessionId.equals(str2))) {
                  return false;
               } else {
                  return true;
               }
            }
         }
      }

      /**
       * The array enters the hash through Arrays.hashCode, so two options holding different arrays
       * with the same bytes hash alike, which matches equals.
       */
      @Override
      public final int hashCode() {
         return Arrays.hashCode(new Object[] {
                 this.enabled,
                 this.sessionId
         }) * 31 + Arrays.hashCode(this.challenge);
      }

      /**
       * Fields are the flag (1), the challenge bytes (2) and the session id (3).
       */
      @Override
      public final void writeToParcel(Parcel out, int flags) {
         int headerStart = ParcelWriter.beginObjectHeader(20293, out);
         ParcelWriter.writeHeader(1, 4, out);
         out.writeInt(this.enabled ? 1 : 0);
         ParcelWriter.writeByteArray(out, 2, this.challenge, false);
         ParcelWriter.writeString(out, 3, this.sessionId, false);
         ParcelWriter.finishObjectHeader(headerStart, out);
      }
   }

   public static final class PasswordOptions extends SafeParcelable {
      public static final Parcelable.Creator<PasswordOptions> CREATOR = new PasswordOptionsCreator();
      public final boolean supported;

     
      /**
       * A single flag; equality and hashing depend on it alone.
       */
      public PasswordOptions(boolean supported) {
         super();
         this.supported = supported;
      }

      @Override
      public final boolean equals(Object o) {
         if (!(o instanceof PasswordOptions)) {
            return false;
         } else {
            PasswordOptions passwordOptions = (PasswordOptions) o;
            if (this.supported != passwordOptions.supported) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public final int hashCode() {
         return Arrays.hashCode(new Object[]{this.supported});
      }

      /**
       * Writes only field 1, the flag as 1 or 0.
       */
      @Override
      public final void writeToParcel(Parcel out, int flags) {
            int headerStart = ParcelWriter.beginObjectHeader(20293, out);
            ParcelWriter.writeHeader(1, 4, out);
            out.writeInt(this.supported ? 1 : 0);
            ParcelWriter.finishObjectHeader(headerStart, out);
            }
            }


   public static final class GoogleIdTokenRequestOptions extends SafeParcelable {

      public static final Parcelable.Creator<GoogleIdTokenRequestOptions> CREATOR = new GoogleIdTokenRequestOptionsCreator();
      public final boolean supported;
      public final String serverClientId;
      public final String nonce;
      public final boolean filterByAuthorizedAccounts;
      public final ArrayList<String> authorizedAccounts;

      public final String linkedServiceId;

      public final boolean requestVerifiedPhoneNumber;


      /**
       * Rejects the combination of filterByAuthorizedAccounts and requestVerifiedPhoneNumber
       * through Checks.checkArgument. It then throws NullPointerException when ID tokens are
       * supported but serverClientId is null.
       */
      public GoogleIdTokenRequestOptions(boolean supported, String serverClientId, String nonce, boolean filterByAuthorizedAccounts, String linkedServiceId, ArrayList<String> authorizedAccounts, boolean requestVerifiedPhoneNumber) {

         boolean valid = true;
         if (filterByAuthorizedAccounts && requestVerifiedPhoneNumber) {
            valid = false;
         }
         Checks.checkArgument("filterByAuthorizedAccounts and requestVerifiedPhoneNumber must not both be true; the Verified Phone Number feature only works in sign-ups.", valid);
         this.supported = supported;
         if (supported && serverClientId == null) {
            throw new NullPointerException("serverClientId must be provided if Google ID tokens are requested");
         }

         this.serverClientId = serverClientId;
         this.nonce = nonce;
         this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;

         // The account list is copied and sorted, so later changes to the caller's list do not
         // reach this object. Order does not matter for equality: ["b","a"] and ["a","b"] give
         // equal options.
         ArrayList sortedAccounts = null;
         // A null list and an empty list are both stored as null, so they compare and hash the
         // same.
         if (authorizedAccounts != null && !authorizedAccounts.isEmpty()) {
            sortedAccounts = new ArrayList(authorizedAccounts);
            Collections.sort(sortedAccounts);
         }
         this.authorizedAccounts = sortedAccounts;
         this.linkedServiceId = linkedServiceId;
         this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
      }

      @Override
      public final boolean equals(Object o) {
         if (!(o instanceof GoogleIdTokenRequestOptions)) {
            return false;
         } else {
            GoogleIdTokenRequestOptions googleIdTokenRequestOptions = (GoogleIdTokenRequestOptions) o;
            if (this.supported != googleIdTokenRequestOptions.supported) {
               return false;
            } else if (!ObjectsUtil.equal(this.serverClientId, googleIdTokenRequestOptions.serverClientId)) {
               return false;
            } else if (!ObjectsUtil.equal(this.nonce, googleIdTokenRequestOptions.nonce)) {
               return false;
            } else if (this.filterByAuthorizedAccounts != googleIdTokenRequestOptions.filterByAuthorizedAccounts) {
               return false;
            } else if (!ObjectsUtil.equal(this.linkedServiceId, googleIdTokenRequestOptions.linkedServiceId)) {
               return false;
            } else if (!ObjectsUtil.equal(this.authorizedAccounts, googleIdTokenRequestOptions.authorizedAccounts)) {
               return false;
            } else if (this.requestVerifiedPhoneNumber != googleIdTokenRequestOptions.requestVerifiedPhoneNumber) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * The hash covers all seven fields, matching equals; the order here need not match the
       * parcel field numbers.
       */
      @Override
      public final int hashCode() {
         Object[] objects = new Object[]{
                 this.supported,
                 this.serverClientId,
                 this.nonce,
                 this.filterByAuthorizedAccounts,
                 this.linkedServiceId,
                 this.authorizedAccounts,
         this.requestVerifiedPhoneNumber};
         return Arrays.hashCode(objects);
      }

      /**
       * Wire order is supported (1), serverClientId (2), nonce (3), filter flag (4),
       * linkedServiceId (5), accounts (6) and the phone-number flag (7).
       */
      @Override
      public final void writeToParcel(Parcel out, int flags) {
            int headerStart = ParcelWriter.beginObjectHeader(20293, out);
            ParcelWriter.writeHeader(1, 4, out);
            out.writeInt(this.supported ? 1 : 0);
         ParcelWriter.writeString(out, 2, this.serverClientId, false);
         ParcelWriter.writeString(out, 3, this.nonce, false);
            ParcelWriter.writeHeader(4, 4, out);
            out.writeInt(this.filterByAuthorizedAccounts ? 1 : 0);
            ParcelWriter.writeString(out, 5, this.linkedServiceId, false);
            ParcelWriter.writeStringList(out, 6, this.authorizedAccounts);
            ParcelWriter.writeHeader(7, 4, out);
            out.writeInt(this.requestVerifiedPhoneNumber ? 1 : 0);
            ParcelWriter.finishObjectHeader(headerStart, out);
      }
   }
}
