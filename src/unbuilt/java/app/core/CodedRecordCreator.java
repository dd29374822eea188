/*
 * Reads a CodedRecord from a SafeParcel-format Parcel. After the object header gives the end
 * position, it reads field headers up to that end, taking field 1 as the int code, field 2 as a
 * typed list of RecordItem and field 3 as the label, and skipping any other field id.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CodedRecordCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        int size = SafeParcelReader.validateObjectHeader(in);
        int code = 0;
        ArrayList list = null;
        String label = null;
        while (in.dataPosition() < size) {
            int pos = in.readInt();
            // The low 16 bits of the header hold the field id
            char c = (char) pos;

            if (c == 1) {
                code = SafeParcelReader.readInt(pos, in);
            } else if (c == 2) {
                list = SafeParcelReader.createTypedList(in, pos, RecordItem.CREATOR);
            } else if (c == 3) {
                label = SafeParcelReader.createString(pos, in);
            } else {
                SafeParcelReader.skipUnknownField(pos, in);
            }
        }

        // Fields that never appear stay 0 or null; ensureAtEnd throws if reading did not stop
        // exactly at the object's end.
        SafeParcelReader.ensureAtEnd(size, in);
        return new CodedRecord(code, label, list);
    }

    @Override
    public Object[] newArray(int size) {
        return new CodedRecord[size];
    }
}
