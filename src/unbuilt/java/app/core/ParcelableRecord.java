/*
 * Immutable record of 31 strings, timestamps, counts and flags that travels through a Parcel in a
 * header-tagged layout. The first constructor passes the key through ArgumentChecks.checkNotEmpty,
 * turns an empty alias into null and fixes legacyTime at 0 and subtitle at null. The second copies
 * all 31 values as given. writeToParcel tags each field with a numeric id, so the CREATOR's reader
 * must use the same ids. Ids 1, 17, 20 and 33 are never written.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    public final String key;
    public final String alias;
    public final String label;
    public final String imageUrl;
    public final String summary;
    public final String extra;
    /**
     * Set to 0 by the first constructor, yet still written at id 13.
     */
    @Deprecated
    public final long legacyTime;
    public final long updateTime;
    public final int priority;
    public final String note;
    public final Boolean flag;
    public final long count;
    public final List<String> items;
    /**
     * Set to null by the first constructor; only the second one can give it a value.
     */
    public final String subtitle;
    public final String description;
    public final String category;
    public final String source;
    public final long expiresTime;
    public final int rank;
    public final String badge;
    public final long score;
    public final String reference;
    public final int level;
    public final long startTime;
    public final long endTime;
    public final long createdTime;
    public final boolean archived;
    public final boolean muted;
    public final boolean pinned;
    public final boolean visible;
    public final boolean enabled;

    /**
     * Parameter order here differs from the second constructor and from the field order;
     * createdTime is fourth here but tenth there, so positional call sites must match the right
     * overload.
     */
    public ParcelableRecord(String key, String alias, String label, long createdTime, String imageUrl, long startTime,
            long endTime, String summary, boolean pinned, boolean muted, String extra, long updateTime, int priority,
            boolean visible, boolean enabled, String note, Boolean flag, long count, List<String> items,
            String description, String category, String source, boolean archived,
            long expiresTime, int rank, String badge, int level, long score, String reference) {
        ArgumentChecks.checkNotEmpty(key);
        this.key = key;
        // TextUtils.isEmpty is true for both null and "", so either one stores null; any other
        // alias is kept.
        this.alias = TextUtils.isEmpty(alias) ? null : alias;
        this.label = label;
        this.createdTime = createdTime;
        this.imageUrl = imageUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.summary = summary;
        this.pinned = pinned;
        this.muted = muted;
        this.extra = extra;
        this.legacyTime = 0;
        this.updateTime = updateTime;
        this.priority = priority;
        this.visible = visible;
        this.enabled = enabled;
        this.note = note;
        this.flag = flag;
        this.count = count;
        this.items = items;
        this.subtitle = null;
        this.description = description;
        this.category = category;
        this.source = source;
        this.archived = archived;
        this.expiresTime = expiresTime;
        this.rank = rank;
        this.badge = badge;
        this.level = level;
        this.score = score;
        this.reference = reference;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns a start position that finishObjectHeader takes at the end to
        // close the object, so every field write must sit between the two calls.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.key, false);
        ParcelWriter.writeString(parcel, 3, this.alias, false);
        ParcelWriter.writeString(parcel, 4, this.label, false);
        ParcelWriter.writeString(parcel, 5, this.imageUrl, false);
        // Primitives are written as an explicit header giving the id and byte size, then the raw
        // value: 8 bytes for longs, 4 for ints and booleans.
        ParcelWriter.writeHeader(6, 8, parcel);
        parcel.writeLong(this.startTime);
        ParcelWriter.writeHeader(7, 8, parcel);
        parcel.writeLong(this.endTime);
        ParcelWriter.writeString(parcel, 8, this.summary, false);
        ParcelWriter.writeHeader(9, 4, parcel);
        // Booleans are encoded as the int 1 or 0.
        parcel.writeInt(this.pinned ? 1 : 0);
        ParcelWriter.writeHeader(10, 4, parcel);
        parcel.writeInt(this.muted ? 1 : 0);
        ParcelWriter.writeHeader(11, 8, parcel);
        // createdTime sits at id 11 even though it is the fourth argument of the first
        // constructor; id order, field order and constructor order all differ.
        parcel.writeLong(this.createdTime);
        ParcelWriter.writeString(parcel, 12, this.extra, false);
        ParcelWriter.writeHeader(13, 8, parcel);
        parcel.writeLong(this.legacyTime);
        ParcelWriter.writeHeader(14, 8, parcel);
        parcel.writeLong(this.updateTime);
        ParcelWriter.writeHeader(15, 4, parcel);
        parcel.writeInt(this.priority);
        ParcelWriter.writeHeader(16, 4, parcel);
        parcel.writeInt(this.visible ? 1 : 0);
        // Id 17 is skipped; enabled follows visible at 18.
        ParcelWriter.writeHeader(18, 4, parcel);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 19, this.note, false);
        // flag is a boxed Boolean, written through writeBooleanObject rather than a header and int
        // like the primitive booleans.
        ParcelWriter.writeBooleanObject(parcel, 21, this.flag);
        ParcelWriter.writeHeader(22, 8, parcel);
        parcel.writeLong(this.count);
        ParcelWriter.writeStringList(parcel, 23, this.items);
        ParcelWriter.writeString(parcel, 24, this.subtitle, false);
        ParcelWriter.writeString(parcel, 25, this.description, false);
        ParcelWriter.writeString(parcel, 26, this.category, false);
        ParcelWriter.writeString(parcel, 27, this.source, false);
        ParcelWriter.writeHeader(28, 4, parcel);
        parcel.writeInt(this.archived ? 1 : 0);
        ParcelWriter.writeHeader(29, 8, parcel);
        parcel.writeLong(this.expiresTime);
        ParcelWriter.writeHeader(30, 4, parcel);
        parcel.writeInt(this.rank);
        ParcelWriter.writeString(parcel, 31, this.badge, false);
        ParcelWriter.writeHeader(32, 4, parcel);
        parcel.writeInt(this.level);
        // Id 33 is skipped; score uses 34.
        ParcelWriter.writeHeader(34, 8, parcel);
        parcel.writeLong(this.score);
        ParcelWriter.writeString(parcel, 35, this.reference, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    /**
     * No checks here: an empty alias is stored as is, and legacyTime and subtitle take whatever is
     * passed.
     */
    public ParcelableRecord(String key, String alias, String label, String imageUrl, long startTime, long endTime,
            String summary, boolean pinned, boolean muted, long createdTime, String extra, long legacyTime,
            long updateTime, int priority, boolean visible, boolean enabled, String note, Boolean flag, long count,
            ArrayList items, String subtitle, String description, String category, String source, boolean archived,
            long expiresTime, int rank, String badge, int level, long score, String reference) {
        this.key = key;
        this.alias = alias;
        this.label = label;
        this.createdTime = createdTime;
        this.imageUrl = imageUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.summary = summary;
        this.pinned = pinned;
        this.muted = muted;
        this.extra = extra;
        this.legacyTime = legacyTime;
        this.updateTime = updateTime;
        this.priority = priority;
        this.visible = visible;
        this.enabled = enabled;
        this.note = note;
        this.flag = flag;
        this.count = count;
        this.items = items;
        this.subtitle = subtitle;
        this.description = description;
        this.category = category;
        this.source = source;
        this.archived = archived;
        this.expiresTime = expiresTime;
        this.rank = rank;
        this.badge = badge;
        this.level = level;
        this.score = score;
        this.reference = reference;
    }
}
