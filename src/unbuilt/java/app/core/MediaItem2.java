/*
 * Parcelable value holding nine media fields, used by the CREATOR and by writeToParcel. The
 * constructor validates id, equality and hashing cover all nine fields, and writeToParcel emits
 * them under field numbers 1 to 9.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MediaItem2 extends ParcelableBase {
    /**
     * Reading a parcel back depends on this creator using the same field numbers that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<MediaItem2> CREATOR = new MediaItem2Creator();
    public final String description;
    public final String id;
    public final String label;
    public final String mimeType;

    public final String name;

    public final String subtitle;

    public final String title;

    public final Uri uri;

    public final PublicKeyCredentialData category;

    public MediaItem2(String id, String name, String label, String description, Uri uri, String mimeType, String title, String subtitle, PublicKeyCredentialData category) {
        // id goes through Validation.validate before any field is assigned.
        Validation.validate(id);
        this.id = id;
        this.name = name;
        this.label = label;
        this.description = description;
        this.uri = uri;
        this.mimeType = mimeType;
        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut; any object that is not a MediaItem2, null included, is
        // unequal.
        if (!(obj instanceof MediaItem2)) {
            return false;
        }
        MediaItem2 mediaItem2 = (MediaItem2) obj;
        return ObjectUtils.equalsNullable(this.id, mediaItem2.id) && ObjectUtils.equalsNullable(this.name, mediaItem2.name) && ObjectUtils.equalsNullable(this.label, mediaItem2.label) && ObjectUtils.equalsNullable(this.description, mediaItem2.description) && ObjectUtils.equalsNullable(this.uri, mediaItem2.uri) && ObjectUtils.equalsNullable(this.mimeType, mediaItem2.mimeType) && ObjectUtils.equalsNullable(this.title, mediaItem2.title) && ObjectUtils.equalsNullable(this.subtitle, mediaItem2.subtitle) && ObjectUtils.equalsNullable(this.category, mediaItem2.category);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields as equals, in the same order, so equal items hash alike.
        return Arrays.hashCode(new Object[]{this.id, this.name, this.label, this.description, this.uri, this.mimeType, this.title, this.subtitle, this.category});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObject at the end to close the
        // object.
        int headerPosition = ParcelWriter.beginObject(20293, parcel);
        // Field numbers 1 to 9 follow the constructor's argument order, and each number must match
        // what the creator reads back.
        ParcelWriter.writeString(parcel, 1, this.id, false);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.label, false);
        ParcelWriter.writeString(parcel, 4, this.description, false);
        // uri and category are nested parcelables that carry the caller's flags; every other field
        // is written as a string.
        ParcelWriter.writeParcelable(parcel, 5, this.uri, flags, false);
        ParcelWriter.writeString(parcel, 6, this.mimeType, false);
        ParcelWriter.writeString(parcel, 7, this.title, false);
        ParcelWriter.writeString(parcel, 8, this.subtitle, false);
        ParcelWriter.writeParcelable(parcel, 9, this.category, flags, false);
        ParcelWriter.finishObject(headerPosition, parcel);
    }
}
