/*
 * Parcelable value holding a video's publish time, three thumbnail URL strings, id and title, with
 * field-by-field equality. writeToParcel and ParcelCreator must keep the same order: publish time,
 * the high, low and medium thumbnails, video id, then title. The constructor rejects null for
 * every field, so any parcel that yields a null field fails when rebuilt.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class YouTubeVideoItem2 implements Parcelable {
    /**
     * Used by Android to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<YouTubeVideoItem2> CREATOR = new ParcelCreator();
    public final Timestamp publishedAt;
    public final String thumbnailHigh;
    public final String thumbnailLow;
    public final String thumbnailMedium;
    public final String videoId;
    public final String videoTitle;

    public YouTubeVideoItem2(Timestamp publishedAt, String thumbnailHigh, String thumbnailLow, String thumbnailMedium, String videoId, String videoTitle) {
        // Every argument must be non-null; the first null found throws.
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        Intrinsics.checkNotNullParameter(thumbnailHigh, "thumbnailHigh");
        Intrinsics.checkNotNullParameter(thumbnailLow, "thumbnailLow");
        Intrinsics.checkNotNullParameter(thumbnailMedium, "thumbnailMedium");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(videoTitle, "videoTitle");
        this.publishedAt = publishedAt;
        this.thumbnailHigh = thumbnailHigh;
        this.thumbnailLow = thumbnailLow;
        this.thumbnailMedium = thumbnailMedium;
        this.videoId = videoId;
        this.videoTitle = videoTitle;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YouTubeVideoItem2)) {
            return false;
        }
        YouTubeVideoItem2 other = (YouTubeVideoItem2) o;
        Timestamp otherPublishedAt = other.publishedAt;
        // Fields are compared in declaration order, and the first mismatch returns false;
        // thumbnails compare as plain strings.
        if (!Intrinsics.areEqual(this.publishedAt, otherPublishedAt)) {
            return false;
        }
        Parcelable.Creator<HttpsUrl> creator = HttpsUrl.CREATOR;
        if (!Intrinsics.areEqual(this.thumbnailHigh, other.thumbnailHigh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailLow, other.thumbnailLow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailMedium, other.thumbnailMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, other.videoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoTitle, other.videoTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the timestamp value's hash times 31, then folds in the three thumbnails and
        // the video id through combineHash, and finally adds the title's hash without another
        // multiplication.
        int hash = this.publishedAt.value.hashCode() * 31;
        Parcelable.Creator<HttpsUrl> creator = HttpsUrl.CREATOR;
        int hash1 = ComposerUtil.combineHash(this.thumbnailHigh, hash, 31);
        int hash2 = ComposerUtil.combineHash(this.thumbnailLow, hash1, 31);
        int hash3 = ComposerUtil.combineHash(this.thumbnailMedium, hash2, 31);
        int hash4 = ComposerUtil.combineHash(this.videoId, hash3, 31);
        return this.videoTitle.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        // Thumbnails are rendered through HttpsUrl.toDisplayString, not appended raw.
        String high = HttpsUrl.toDisplayString(this.thumbnailHigh);
        String low = HttpsUrl.toDisplayString(this.thumbnailLow);
        String medium = HttpsUrl.toDisplayString(this.thumbnailMedium);
        StringBuilder builder = new StringBuilder("YouTubeVideoItem(publishedAt=");
        ObjectAppender.appendAll(builder, this.publishedAt, ", thumbnailHigh=", high, ", thumbnailLow=");
        TextAppender.appendAll(builder, low, ", thumbnailMedium=", medium, ", videoId=");
        return StringFormat2.appendAndFinish(builder.append(this.videoId).append(", videoTitle="), this.videoTitle, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        Timestamp timestamp = this.publishedAt;
        // The timestamp is written as its value's toString(), which createFromParcel parses back.
        out.writeString(timestamp != null ? timestamp.value.toString() : null);
        Parcelable.Creator<HttpsUrl> creator = HttpsUrl.CREATOR;
        // Thumbnails go out as plain strings and come back through HttpsUrl.CREATOR in
        // createFromParcel.
        out.writeString(this.thumbnailHigh);
        out.writeString(this.thumbnailLow);
        out.writeString(this.thumbnailMedium);
        out.writeString(this.videoId);
        out.writeString(this.videoTitle);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string leaves the timestamp null, which the constructor then rejects.
            String s = parcel.readString();
            Timestamp timestamp;
            if (s != null) {
                Timestamp.Companion.getClass();
                timestamp = ((Timestamp.CompanionObject) null).parse(s);
            } else {
                timestamp = null;
            }
            Parcelable.Creator<HttpsUrl> creator = HttpsUrl.CREATOR;
            // Each thumbnail is read through HttpsUrl's creator and unwrapped to its url string,
            // in high, low, medium order.
            String high = creator.createFromParcel(parcel).url;
            String low = creator.createFromParcel(parcel).url;
            String medium = creator.createFromParcel(parcel).url;
            String videoId = parcel.readString();
            String videoTitle = parcel.readString();
            // A null id or title read from the parcel makes this constructor call throw.
            return new YouTubeVideoItem2(timestamp, high, low, medium, videoId, videoTitle);
        }

        @Override
        public final Object[] newArray(int i) {
            // Allocates a YouTubeVideoItem2 array of the requested length with null slots.
            return new YouTubeVideoItem2[i];
        }
    }
}
