/*
 * Wraps one string as a parcelable feed item identifier. equals and hashCode depend only on the
 * wrapped string, and toString goes through format. writeToParcel writes just that string, and
 * FeedItemIdCreator reads it back in the same order, failing the not-null check under the name
 * "token" if the parcel holds null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@ParcelModel
public final class FeedItemId implements Parcelable {
    public static final Parcelable.Creator<FeedItemId> CREATOR = new FeedItemIdCreator();
    public final String value;

    public FeedItemId(String str) {
        this.value = str;
    }

    public static String format(String str) {
        return StringSizeUtils.concat3("FeedItemId(", str, ")");
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FeedItemId && RuntimeChecks.areEqual(this.value, ((FeedItemId) obj).value);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only value.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return format(this.value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        RuntimeChecks.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.value);
    }

    public static final class FeedItemIdCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            RuntimeChecks.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            RuntimeChecks.checkNotNullParameter(readString, "token");
            return new FeedItemId(readString);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FeedItemId[i];
        }
    }
}
