/*
 * Wraps a sticker pack token string as a Parcelable value. It travels through a Parcel as that
 * single string, is compared and hashed by its token, and is printed through describe.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class StickerPackId implements Parcelable {
    public static final Parcelable.Creator<StickerPackId> CREATOR = new StickerPackIdCreator();

    public final String token;

    public static final class StickerPackIdCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel fails the not-null check and throws, so no id
            // with a null token is created here.
            String readString = parcel.readString();
            Intrinsics.checkNotNullParameter(readString, "token");
            return new StickerPackId(readString);
        }

        @Override
        public final Object[] newArray(int i) {
            return new StickerPackId[i];
        }
    }

    public StickerPackId(String str) {
        this.token = str;
    }

    public static String describe(String str) {
        return Strings.concat("StickerPackId(token=", str, ")");
    }

    @Override
    public final int describeContents() {
        // Zero because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = obj instanceof StickerPackId;
        boolean z1 = false;
        if (z) {
            // Only another StickerPackId with an equal token counts as equal; null or any other
            // type gives false.
            if (Intrinsics.areEqual(this.token, ((StickerPackId) obj).token)) {
                z1 = true;
            }
        }
        return z1;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.token);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.token);
    }
}
