/*
 * Parcelable ID3 frame with id "PRIV" that holds an owner string and a raw byte payload. Equality
 * and hashing cover both the owner and the byte contents, and the Parcel constructor reads the two
 * values in the order writeToParcel writes them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivateOwnerFrame extends Id3FrameBase {
    /**
     * Creation goes through the Parcel constructor, which reads the fields in the written order.
     */
    public static final Parcelable.Creator<PrivateOwnerFrame> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PrivateOwnerFrame(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PrivateOwnerFrame[size];
        }
    };
    public final String owner;
    public final byte[] data;

    public PrivateOwnerFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        boolean matches = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            if (PrivateOwnerFrame.class == type) {
                PrivateOwnerFrame other = (PrivateOwnerFrame) o;
                // The exact class must match; owner is compared with ObjectUtil.areEqual and data
                // by content with Arrays.equals.
                return !ObjectUtil.areEqual(owner, other.owner) || !Arrays.equals(this.data, other.data) ? false : matches;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String owner = this.owner;
        // With a null owner, this is 527 * 31 = 16337, to which Arrays.hashCode(data) is added; a
        // null array adds 0.
        int result = (527 + (owner != null ? owner.hashCode() : 0)) * 31;
        return Arrays.hashCode(data) + result;
    }

    @Override
    public final String toString() {
        return id + ": owner=" + owner;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The owner goes first and the bytes second; the Parcel constructor depends on this order.
        parcel.writeString(owner);
        parcel.writeByteArray(data);
    }

    /**
     * Reads the owner and then the bytes, mirroring writeToParcel.
     */
    public PrivateOwnerFrame(Parcel parcel) {
        super("PRIV");
        String owner = parcel.readString();
        int sdkLevel = ObjectUtil.SDK_LEVEL;
        this.owner = owner;
        data = parcel.createByteArray();
    }
}
