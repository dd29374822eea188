/*
 * Wraps a single boolean as a SafeParcelable. Equality and hashing follow that value, and the
 * value is written to a parcel as an int.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends SafeParcelable {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new BooleanParcelableCreator();

    public final boolean value;

    public BooleanParcelable(boolean value) {
        Boolean boxed = Boolean.valueOf(value);
        Preconditions.i(boxed);
        this.value = boxed.booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.value == ((BooleanParcelable) obj).value;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of one Boolean gives 31 + 1231 = 1262 for true and 31 + 1237 = 1268 for
        // false.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = SafeParcelWriter.J(20293, dest);
        SafeParcelWriter.L(1, 4, dest);
        // 1 stands for true and 0 for false. The int returned by the first writer call is passed
        // to the last one after this.
        dest.writeInt(this.value ? 1 : 0);
        SafeParcelWriter.K(i, dest);
    }
}
