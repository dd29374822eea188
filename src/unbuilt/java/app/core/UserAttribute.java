/*
 * A Parcelable user attribute holding a name, origin, timestamp and a long, double or string
 * value. The typed constructor sorts any value into one of these fields, getValue reads them back,
 * and writeToParcel writes each field under a numbered header. Version 1 data carries a float that
 * is widened into the double field.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttribute extends ParcelableBase {
    public static final Parcelable.Creator<UserAttribute> CREATOR;
    public final Double doubleValue;
    public final Long longValue;
    public final String name;
    public final String origin;
    public final String stringValue;
    public final long timestamp;
    public final int version;

    static {
        CREATOR = new UserAttributeCreator();
    }

    /**
     * For version 1 the float argument replaces doubleValue, and a null float gives null. For any
     * other version the passed double is kept and the float is ignored. For example, version 1
     * with 2.5f stores 2.5, while version 2 with 2.5f and 7.0 stores 7.0.
     */
    public UserAttribute(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if(version == 1) {
            if(floatValue == null) {
                doubleValue = null;
            }
            else {
                doubleValue = (double)floatValue;
            }
        }
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserAttribute(AttributeRecord record) {
        // Delegates to the typed constructor, so record values go through the same type checks.
        this(record.name, record.origin, record.timestamp, record.value);
    }

    public UserAttribute(String name, String origin, long timestamp, Object value) {
        // The name must be non-empty.
        Checks.checkNotEmpty(name);
        // This path always sets version 2, so the float branch never applies here.
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three fields null, so getValue returns null.
        if(value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if(value instanceof Long) {
            this.longValue = (Long)value;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if(value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String)value;
            return;
        }
        // Only Long, String and Double are accepted. An Integer 5, for example, is rejected with
        // IllegalArgumentException rather than widened.
        if(!(value instanceof Double)) {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
        this.longValue = null;
        this.doubleValue = (Double)value;
        this.stringValue = null;
    }

    /**
     * When more than one field is set, the long wins over the double and the double over the
     * string.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if(longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if(doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if(stringValue != null) {
            return stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are numbered 1 to 4 and 6 to 8; no field 5 is written.
        int header = StaticHelpers.beginObjectHeader(20293, parcel);
        StaticHelpers.writeHeader(1, 4, parcel);
        parcel.writeInt(this.version);
        StaticHelpers.writeString(parcel, 2, this.name, false);
        StaticHelpers.writeHeader(3, 8, parcel);
        parcel.writeLong(this.timestamp);
        StaticHelpers.writeLong(parcel, 4, this.longValue);
        StaticHelpers.writeString(parcel, 6, this.stringValue, false);
        StaticHelpers.writeString(parcel, 7, this.origin, false);
        StaticHelpers.writeDouble(parcel, 8, this.doubleValue);
        // This closes the header begun above, so every field write must stay between the two
        // calls.
        StaticHelpers.finishObjectHeader(header, parcel);
    }
}
