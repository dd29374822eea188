/*
 * Parcelable value for a room chat sound: a numeric token, a required trigger string and an
 * optional sound URL. writeToParcel writes the token as a long, then the trigger, then a 0 or 1
 * flag, followed by the URL only when one is present. The creator reads the same layout back,
 * using the TokenData and PhotoUrl creators for the token and the URL. equals, hashCode and
 * toString use all three fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class RoomChatSound implements Parcelable {
    public static final Parcelable.Creator<RoomChatSound> CREATOR = new RoomChatSoundCreator();
    public final long token;
    public final String trigger;
    public final String soundUrl;

    public static final class RoomChatSoundCreator implements Parcelable.Creator<RoomChatSound> {
        @Override // android.os.Parcelable.Creator
        public RoomChatSound createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            PhotoUrl photoUrl;
            // Reading depends on matching the writeToParcel layout: the token first, then the
            // trigger, then an int flag where 0 means no URL follows.
            return new RoomChatSound(TokenData.CREATOR.createFromParcel(parcel).token, parcel.readString(),
                    (photoUrl = (PhotoUrl) (parcel.readInt() == 0 ? null : PhotoUrl.CREATOR.createFromParcel(parcel))) != null
                    ? photoUrl.url : null);
        }

        @Override // android.os.Parcelable.Creator
        public RoomChatSound[] newArray(int size) {
            return new RoomChatSound[size];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomChatSound)) {
            return false;
        }
        RoomChatSound roomChatSound = (RoomChatSound) obj;
        if (this.token != roomChatSound.token || !Intrinsics.areEqual(this.trigger, roomChatSound.trigger)) {
            return false;
        }
        String str = this.soundUrl;
        String str2 = roomChatSound.soundUrl;
        // A null URL equals only another null URL; two non-null URLs are compared by value.
        if (str != null ? str2 == null || !Intrinsics.areEqual(str, str2) : str2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the long token into an int the same way Long.hashCode does, then combines the
        // fields with 31; a null URL adds 0.
        int result = ((((int) (this.token ^ (this.token >>> 32))) * 31) + this.trigger.hashCode()) * 31;
        String str = this.soundUrl;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        String id = "ChatSoundId(token=" + this.token + ")";
        String url = this.soundUrl;
        String urlText = url == null ? "null" : PhotoUrl.asString(url);
        return "RoomChatSound(id=" + id + ", trigger=" + this.trigger + ", soundUrl=" + urlText + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.token);
        out.writeString(this.trigger);
        String url = this.soundUrl;
        if (url == null) {
            // The flag tells the reader whether a URL string follows.
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeString(url);
    }

    public RoomChatSound(long token2, String trigger2, String soundUrl2) {
        Intrinsics.checkNotNullParameter(trigger2, "trigger");
        this.token = token2;
        this.trigger = trigger2;
        this.soundUrl = soundUrl2;
    }
}
