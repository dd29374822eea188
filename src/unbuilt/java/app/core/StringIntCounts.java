/*
 * Keeps a two-way mapping between strings and ints, with a forward HashMap and a SparseArray keyed
 * by the int, and writes it to a Parcel. The version goes out as field 1 and the forward entries
 * as a typed list in field 2; the two-argument constructor rebuilds both maps from such a list.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class StringIntCounts extends ParcelableBase implements FieldMapping.Converter<String, Integer> {

    public static final Parcelable.Creator<StringIntCounts> CREATOR = new StringIntCountsCreator();

    public final int version;

    public final HashMap counts;

    public final SparseArray namesById;

    public StringIntCounts() {
        // A new, empty mapping always gets version 1.
        version = 1;
        counts = new HashMap<>();
        namesById = new SparseArray<>();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = CommonUtils.beginHeader(20293, dest);
        CommonUtils.writeHeader(1, 4, dest);
        dest.writeInt(this.version);
        ArrayList arrayList = new ArrayList<>();
        HashMap mapCharCount = counts;
        // Entries go out in HashMap iteration order, so their order in the parcel is not fixed.
        for (String key : (Set<String>) mapCharCount.keySet()) {
            arrayList.add(new StringIntEntry(key, ((Integer) mapCharCount.get(key)).intValue()));
        }
        // The reverse SparseArray is not written; it is rebuilt from the same entries when read.
        CommonUtils.writeTypedList(dest, 2, arrayList, false);
        CommonUtils.endHeader(header, dest);
    }

    public StringIntCounts(int version, ArrayList entries) {
        this.version = version;
        this.counts = new HashMap<>();
        this.namesById = new SparseArray<>();
        int size = entries.size();
        for (int index = 0; index < size; index++) {
            StringIntEntry entry = (StringIntEntry) entries.get(index);
            String str = entry.key;
            int value = entry.value;
            // A repeated key keeps its last value in counts; a repeated value keeps its last key
            // in namesById. For example ("a",1), ("b",1) gives counts {a:1, b:1} but namesById
            // {1:"b"}.
            counts.put(str, value);
            this.namesById.put(value, str);
        }
    }
}
