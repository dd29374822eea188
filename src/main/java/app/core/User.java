/*
 * Holds an immutable signed-in user profile that can be passed between Android components as a
 * Parcelable. The constructor stores eleven values and derives two more from them: an
 * email-privacy flag and an Apple-linked flag. equals, hashCode and toString cover only the eleven
 * stored values. The derived pair can be left out because they follow from email and the linked
 * set. writeToParcel and UserCreator.createFromParcel form one wire format, so they must read and
 * write the same fields in the same order with the same presence flags.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;

public final class User implements Parcelable {
    /**
     * Parcel readers use this creator to rebuild a User from the bytes written by writeToParcel.
     */
    public static final Parcelable.Creator<User> CREATOR = new UserCreator();
    /**
     * Sentinel with an empty id, method UNKNOWN and no linked methods; since email is null, its
     * derived emailPrivacy is hidden and appleLinked is false.
     */
    public static final User EMPTY = new User("", null, null, null, null, null, SignInMethod.UNKNOWN, Collections.emptySet(), null, null, null);

    public final String id;
    public final String email;
    public final Boolean isEmailVerified;
    public final String phoneNumber;
    public final String displayName;
    public final String photoUrl;
    public final SignInMethod currentSignInMethod;
    public final Set<SignInMethod> linkedSignInMethods;
    public final Instant lastSignInAt;
    public final Instant createdAt;
    public final Boolean isNewUser;
    /** Whether the account's email is kept from view (the settings show the plain label then): none is known. */
    public final EmailPrivacy emailPrivacy;
    /** The sign-in providers linked to the account, as the settings rows read them. */
    public final AuthProviders authProviders;

    /**
     * Only id and currentSignInMethod are null-checked, and these checks throw before any field is
     * set; every other argument may be null, and the derived Apple flag treats a null set as not
     * linked.
     */
    public User(String id, String email, Boolean isEmailVerified, String phoneNumber, String displayName, String photoUrl, SignInMethod currentSignInMethod, Set linkedSignInMethods, Instant lastSignInAt, Instant createdAt, Boolean isNewUser) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(currentSignInMethod, "currentSignInMethod");
        
        this.id = id;
        this.email = email;
        this.isEmailVerified = isEmailVerified;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.currentSignInMethod = currentSignInMethod;
        this.linkedSignInMethods = linkedSignInMethods;
        this.lastSignInAt = lastSignInAt;
        this.createdAt = createdAt;
        this.isNewUser = isNewUser;
        // Derived rather than passed in: the email counts as hidden exactly when no email is
        // present.
        this.emailPrivacy = new EmailPrivacy(email == null);
        // True only when the linked set contains APPLE; for example, a set of {GOOGLE, APPLE}
        // gives true.
        this.authProviders = new AuthProviders(linkedSignInMethods != null && linkedSignInMethods.contains(SignInMethod.APPLE));
    }

    public static final class EmailPrivacy {
        public final boolean hidden;

        EmailPrivacy(boolean hidden) {
            this.hidden = hidden;
        }
    }

    public static final class AuthProviders {
        public final boolean appleLinked;

        AuthProviders(boolean appleLinked) {
            this.appleLinked = appleLinked;
        }
    }

    public User() {
        // Throwing null raises NullPointerException, so a User can never be built without
        // arguments.
        throw null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;
        if (!Intrinsics.areEqual(this.id, user.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, user.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isEmailVerified, user.isEmailVerified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, user.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, user.displayName)) {
            return false;
        }
        // A null photoUrl equals only another null; otherwise both must be non-null and equal.
        if (this.photoUrl == null ? user.photoUrl != null
                : user.photoUrl == null || !Intrinsics.areEqual(this.photoUrl, user.photoUrl)) {
            return false;
        }
        // Enum constants are singletons, so comparing identity is enough.
        if (this.currentSignInMethod != user.currentSignInMethod) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkedSignInMethods, user.linkedSignInMethods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSignInAt, user.lastSignInAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, user.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isNewUser, user.isNewUser)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields that equals compares, in the same order, using the usual
        // multiply-by-31 pattern with null counted as 0; for example, with email null the first
        // two steps give (id.hashCode()*31 + 0)*31.
        int result = this.id.hashCode() * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.isEmailVerified == null ? 0 : this.isEmailVerified.hashCode())) * 31;
        result = (result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31;
        result = (result + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31;
        result = (result + (this.photoUrl == null ? 0 : this.photoUrl.hashCode())) * 31;
        result = (this.currentSignInMethod.hashCode() + result) * 31;
        result = (this.linkedSignInMethods.hashCode() + result) * 31;
        result = (result + (this.lastSignInAt == null ? 0 : this.lastSignInAt.hashCode())) * 31;
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        return result + (this.isNewUser != null ? this.isNewUser.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The id and photoUrl go through their describe helpers instead of being printed raw; all
        // other fields print as they are.
        String idText = UserId.describe(this.id);
        String photoUrlText;
        if (this.photoUrl == null) {
            photoUrlText = "null";
        } else {
            photoUrlText = PhotoUrl.describe(this.photoUrl);
        }

        return "User(id=" + idText + ", email=" + this.email + ", isEmailVerified=" + this.isEmailVerified + ", phoneNumber=" + this.phoneNumber + ", displayName=" + this.displayName + ", photoUrl=" + photoUrlText + ", currentSignInMethod=" + this.currentSignInMethod + ", linkedSignInMethods=" + this.linkedSignInMethods + ", lastSignInAt=" + this.lastSignInAt + ", createdAt=" + this.createdAt + ", isNewUser=" + this.isNewUser + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match createFromParcel field for field.
        out.writeString(this.id);
        // writeString carries null by itself, so email, phoneNumber and displayName need no
        // presence flag.
        out.writeString(this.email);
        Boolean isEmailVerified = this.isEmailVerified;
        // A nullable Boolean becomes a presence int (0 or 1), followed by 1 or 0 for the value
        // only when present; the reader at createFromParcel consumes the same one or two ints.
        if (isEmailVerified == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isEmailVerified.booleanValue() ? 1 : 0);
        }

        out.writeString(this.phoneNumber);
        out.writeString(this.displayName);
        String photoUrl = this.photoUrl;
        // photoUrl gets an explicit presence int even though writeString can carry null; the
        // reader expects that int, so both sides must keep it.
        if (photoUrl == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(photoUrl);
        }

        // The enum goes by name because the reader rebuilds it with valueOf; a name that matches
        // no constant makes reading throw.
        out.writeString(this.currentSignInMethod.name());
        Set<SignInMethod> linkedSignInMethods = this.linkedSignInMethods;
        // Writes the count first so the reader knows how many names follow.
        out.writeInt(linkedSignInMethods.size());
        for (SignInMethod signInMethod : linkedSignInMethods) {
            out.writeString(signInMethod.name());
        }

        // Instants travel as their ISO-8601 text, and null as a null string.
        out.writeString(this.lastSignInAt != null ? this.lastSignInAt.toString() : null);
        out.writeString(this.createdAt != null ? this.createdAt.toString() : null);
        Boolean isNewUser = this.isNewUser;
        if (isNewUser == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isNewUser.booleanValue() ? 1 : 0);
        }
    }

    public static final class UserCreator implements Parcelable.Creator<User> {
        @Override
        public User createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String email = parcel.readString();
            Boolean isEmailVerified = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);

            String phoneNumber = parcel.readString();
            String displayName = parcel.readString();
            String photoUrl = parcel.readInt() == 0 ? null : parcel.readString();

            SignInMethod currentSignInMethod = SignInMethod.valueOf(parcel.readString());
            int linkedSignInMethodsCount = parcel.readInt();
            // LinkedHashSet keeps the written order; a repeated name would collapse into one
            // entry.
            LinkedHashSet linkedSignInMethods = new LinkedHashSet<>(linkedSignInMethodsCount);
            for (int i = 0; i != linkedSignInMethodsCount; i++) {
                linkedSignInMethods.add(SignInMethod.valueOf(parcel.readString()));
            }

            Instant lastSignInAt;
            String iso8601 = parcel.readString();
            if (iso8601 == null) {
                lastSignInAt = null;
            } else {
                // The text is parsed as a java.time.Instant and then converted to the kotlinx
                // Instant type the field holds.
                lastSignInAt = ConvertersKt.toKotlinInstant(java.time.Instant.parse(iso8601));
            }

            Instant createdAt;
            iso8601 = parcel.readString();
            if (iso8601 == null) {
                createdAt = null;
            } else {
                createdAt = ConvertersKt.toKotlinInstant(java.time.Instant.parse(iso8601));
            }

            Boolean isNewUser = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            return new User(id, email, isEmailVerified, phoneNumber, displayName, photoUrl, currentSignInMethod, linkedSignInMethods, lastSignInAt, createdAt, isNewUser);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    }
}
