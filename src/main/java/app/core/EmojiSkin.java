/*
 * Holds one emoji skin variant as two strings, its native text and its unified form, and passes it
 * between Android components as a Parcelable. writeToParcel and EmojiSkinCreator.createFromParcel
 * must handle the two strings in the same order, native first, so that a skin read back equals the
 * one written.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmojiSkin implements Parcelable {
    /**
     * Android looks for this public static field named CREATOR when it rebuilds instances from a
     * parcel.
     */
    public static final Parcelable.Creator<EmojiSkin> CREATOR = new EmojiSkinCreator();
    public final String nativeForm;
    public final String unified;

    public EmojiSkin(String nativeForm, String unified) {
        Intrinsics.checkNotNullParameter(nativeForm, "native");
        Intrinsics.checkNotNullParameter(unified, "unified");
        this.nativeForm = nativeForm;
        this.unified = unified;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmojiSkin)) {
            return false;
        }
        String str = this.nativeForm;
        String s = ((EmojiSkin) o).nativeForm;
        if (!Intrinsics.areEqual(str, s)) {
            return false;
        }
        str = this.unified;
        s = ((EmojiSkin) o).unified;
        if (!Intrinsics.areEqual(str, s)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, using a factor of 31. For example,
        // native "a" (hash 97) and unified "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.unified.hashCode()
                + (this.nativeForm.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EmojiSkin(native=" + this.nativeForm + ", unified=" + this.unified + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.nativeForm);
        parcel.writeString(this.unified);
    }

    public static final class EmojiSkinCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the write order in writeToParcel. A null string from the parcel
            // fails the constructor's not-null check.
            return new EmojiSkin(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int n) {
            return new EmojiSkin[n];
        }
    }
}
