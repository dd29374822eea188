/*
 * Defines a closed set of three attachment kinds (image, text and video), each holding one
 * non-null payload and able to travel through an Android Parcel. Each subtype writes only its one
 * field in writeToParcel, and its nested creator reads that same field back to rebuild an equal
 * instance. Because equals and hashCode look only at that payload, a parceled and restored
 * attachment compares equal to the original. The sealed permits list allows only these three
 * subclasses, so code that branches on the kind can cover every case.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class Attachment implements Parcelable permits Attachment.ImageAttachment, Attachment.TextAttachment, Attachment.VideoAttachment {
    public static final class ImageAttachment extends Attachment {
        /**
         * Parcelable requires this public static CREATOR field; the Android framework finds it by
         * reflection when it rebuilds an ImageAttachment from a Parcel.
         */
        public static final Creator<ImageAttachment> CREATOR = new ImageCreator();
        public final Uri image;

        public ImageAttachment(Uri image) {
            super();
            // A null image throws here with the parameter name, so the final image field is never
            // null and hashCode can call it without a check.
            Intrinsics.checkNotNullParameter(image, "image");
            this.image = image;
        }

        @Override  // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof ImageAttachment)) {
                return false;
            }
            // Two image attachments are equal exactly when their Uris are equal, whatever object
            // identity they have.
            return Intrinsics.areEqual(this.image, ((ImageAttachment)other).image) ? true : false;
        }

        @Override
        public final int hashCode() {
            return this.image.hashCode();
        }

        @Override
        public final String toString() {
            return "Image(image=" + this.image + ")";
        }

        @Override  // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The Uri is the only thing written, so createFromParcel must read one Parcelable back
            // and nothing else, or the parcel position gets out of step.
            out.writeParcelable(this.image, flags);
        }

        public static final class ImageCreator implements Creator {
            @Override  // android.os.Parcelable$Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The class loader of this class is used to resolve the Uri class; a null read
                // back from the parcel fails the constructor's check instead of yielding an
                // attachment without an image.
                return new ImageAttachment(((Uri)parcel.readParcelable(ImageAttachment.class.getClassLoader())));
            }

            @Override  // android.os.Parcelable$Creator
            public final Object[] newArray(int size) {
                // Lets the framework allocate a typed array when it reads an array of image
                // attachments from a Parcel.
                return new ImageAttachment[size];
            }
        }

    }

    public static final class TextAttachment extends Attachment {
        public static final Creator<TextAttachment> CREATOR = new TextCreator();
        public final String message;

        public TextAttachment(String message) {
            super();
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override  // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof TextAttachment)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((TextAttachment)other).message) ? true : false;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return "Text(message=" + this.message + ")";
        }

        @Override  // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The message is written as a plain string, matching the readString call in
            // TextCreator.
            out.writeString(this.message);
        }

        public static final class TextCreator implements Creator {
            @Override  // android.os.Parcelable$Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString can return null, for example on a parcel that held a null string; the
                // constructor's check then throws rather than creating a text attachment with no
                // message.
                return new TextAttachment(parcel.readString());
            }

            @Override  // android.os.Parcelable$Creator
            public final Object[] newArray(int size) {
                return new TextAttachment[size];
            }
        }

    }

    public static final class VideoAttachment extends Attachment {
        public static final Creator<VideoAttachment> CREATOR = new VideoCreator();
        public final Uri video;

        public VideoAttachment(Uri video) {
            super();
            Intrinsics.checkNotNullParameter(video, "video");
            this.video = video;
        }

        @Override  // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof VideoAttachment)) {
                return false;
            }
            return Intrinsics.areEqual(this.video, ((VideoAttachment)other).video) ? true : false;
        }

        @Override
        public final int hashCode() {
            return this.video.hashCode();
        }

        @Override
        public final String toString() {
            return "Video(video=" + this.video + ")";
        }

        @Override  // android.os.Parcelable
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Same layout as the image case: one Parcelable Uri, read back by VideoCreator with
            // this class's loader.
            out.writeParcelable(this.video, flags);
        }

        public static final class VideoCreator implements Creator {
            @Override  // android.os.Parcelable$Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new VideoAttachment(((Uri)parcel.readParcelable(VideoAttachment.class.getClassLoader())));
            }

            @Override  // android.os.Parcelable$Creator
            public final Object[] newArray(int size) {
                return new VideoAttachment[size];
            }
        }

    }

}
