/*
 * Models a media entry as an abstract Parcelable with five final variants. Text, Gif, Emoji and
 * Sticker store an id, title, url, two optional alternate URLs and a float width and height, and
 * Text also stores a dynamic flag; Unknown stores only id, title, url and that flag. Each variant
 * writes its fields into a Parcel in a fixed order, and its nested Creator reads them back in the
 * same order, so the two sequences must always be edited together. Writers put every URL into the
 * parcel as a plain string, but Creators read each URL through PhotoUrl.CREATOR and keep only its
 * url field. Equality, hashing and toString are built from the stored fields of each variant.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * All implementations in this file are final nested classes, so a check against these five types
 * covers every variant defined here.
 */
public abstract class MediaItem implements Parcelable {
    public abstract String getId();

    public abstract String getTitle();

    public abstract String getUrl();

    /**
     * Returns null when no alternate URL exists, and Unknown returns null here every time, so
     * callers must handle a null result from both alternate-URL getters.
     */
    public abstract String getWebpUrl();

    public abstract String getMp4Url();

    /**
     * Unknown stores no dimensions and answers 0 for width and height, so a zero size can mean
     * "not known" rather than a real measurement.
     */
    public abstract float getWidth();

    public abstract float getHeight();

    /**
     * The only sized variant that also keeps isDynamic, so its parcel, equality, hash and string
     * each carry one more value than Gif, Emoji or Sticker.
     */
    public static final class Text extends MediaItem {
        /**
         * Android locates a Parcelable's creator through this public static CREATOR field, and
         * TextCreator is the reader that pairs with writeToParcel below.
         */
        public static final Creator<Text> CREATOR = new TextCreator();

        public final String id;
        public final String title;
        public final String url;
        public final String webpUrl;
        public final String mp4Url;
        public final float width;
        public final float height;
        /**
         * Stored in the parcel as the int 1 or 0, and read back as true for any nonzero int.
         */
        public final boolean isDynamic;

        public Text(String id, String title, String url,
                    String webpUrl, String mp4Url,
                    float width, float height, boolean isDynamic) {
            // id, title and url must be non-null and the check throws before any field is set;
            // webpUrl and mp4Url are deliberately unchecked and may be null.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.id = id;
            this.title = title;
            this.url = url;
            this.webpUrl = webpUrl;
            this.mp4Url = mp4Url;
            // Width and height are taken as given, with no range check, so negative values or NaN
            // are stored unchanged.
            this.width = width;
            this.height = height;
            this.isDynamic = isDynamic;
        }

        @Override public String getId() { return id; }
        @Override public String getTitle() { return title; }
        @Override public String getUrl() { return url; }
        @Override public String getWebpUrl() { return webpUrl; }
        @Override public String getMp4Url() { return mp4Url; }
        @Override public float getWidth() { return width; }
        @Override public float getHeight() { return height; }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The write order here is the wire format: id, title, url, a flag plus webpUrl, a flag
            // plus mp4Url, width, height, then isDynamic. TextCreator reads in exactly this order,
            // so moving any write shifts every value read after it.
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(id);
            out.writeString(title);
            out.writeString(url);
            // each optional URL is preceded by a presence flag
            if (webpUrl == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(webpUrl);
            }
            // Example: with webpUrl null and mp4Url "m", this method writes 0 for webp, then 1
            // followed by "m" for mp4, and nothing else for the absent URL.
            if (mp4Url == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(mp4Url);
            }
            out.writeFloat(width);
            out.writeFloat(height);
            // isDynamic goes last, as 1 for true and 0 for false.
            out.writeInt(isDynamic ? 1 : 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Text)) return false;
            Text other = (Text) o;
            // id, title and url are never null after construction, so these three comparisons only
            // decide content equality.
            if (!Intrinsics.areEqual(id, other.id)) return false;
            if (!Intrinsics.areEqual(title, other.title)) return false;
            if (!Intrinsics.areEqual(url, other.url)) return false;
            // Both null counts as equal, exactly one null counts as unequal, and two present URLs
            // are compared by content; for example, null and null passes, while null and "a"
            // returns false.
            if (webpUrl == null ? other.webpUrl != null : other.webpUrl == null || !Intrinsics.areEqual(webpUrl, other.webpUrl)) return false;
            if (mp4Url == null ? other.mp4Url != null : other.mp4Url == null || !Intrinsics.areEqual(mp4Url, other.mp4Url)) return false;
            // Float.compare is used rather than ==, so NaN equals NaN, while 0.0f and -0.0f count
            // as different widths.
            if (Float.compare(width, other.width) != 0) return false;
            if (Float.compare(height, other.height) != 0) return false;
            return isDynamic == other.isDynamic;
        }

        @Override
        public int hashCode() {
            // id.hashCode cannot fail here because the constructor rejects a null id. The running
            // value starts at id's hash times 31, and each later field is folded into it in the
            // same order that equals compares them.
            int result = id.hashCode() * 31;
            result = ComposerUtil.hashCombine(title, result, 31);
            result = ComposerUtil.hashCombine(url, result, 31);
            // An absent URL contributes 0, so a null webpUrl turns a running value r into r * 31.
            result = (result + (webpUrl == null ? 0 : webpUrl.hashCode())) * 31;
            result = (result + (mp4Url == null ? 0 : mp4Url.hashCode())) * 31;
            result = ComposerUtil.hashCombine(width, result, 31);
            // The boolean adds 1231 for true and 1237 for false, the same constants
            // Boolean.hashCode uses, so two Text items that differ only in isDynamic get hashes
            // that are 6 apart.
            return ComposerUtil.hashCombine(height, result, 31) + (isDynamic ? 1231 : 1237);
        }

        @Override
        public String toString() {
            // Only present URLs go through PhotoUrl.describe; an absent optional URL is printed as
            // the literal text null.
            String urlStr = PhotoUrl.describe(url);
            String webpStr = webpUrl == null ? "null" : PhotoUrl.describe(webpUrl);
            String mp4Str = mp4Url == null ? "null" : PhotoUrl.describe(mp4Url);
            StringBuilder sb = new StringBuilder("Text(id=");
            sb.append(id);
            sb.append(", title=");
            BuilderAppend.appendAll(sb, title, ", url=", urlStr, ", webpUrl=");
            BuilderAppend.appendAll(sb, webpStr, ", mp4Url=", mp4Str, ", width=");
            // The result reads "Text(id=…, title=…, url=…, webpUrl=…, mp4Url=…, width=…, height=…,
            // isDynamic=…)". The flag and the closing parenthesis are handed to
            // StringFormat2.appendAndBuild, whose return value becomes the result.
            return StringFormat2.appendAndBuild(sb.append(width).append(", height=").append(height).append(", isDynamic="), isDynamic, ")");
        }

        /**
         * Implements the raw Creator type, so createFromParcel returns Object and the CREATOR
         * field's declared type supplies the Text typing.
         */
        public static final class TextCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // id and title come straight from readString without local checks, so a null
                // string here makes the Text constructor throw.
                String id = parcel.readString();
                String title = parcel.readString();
                // The url is not read with readString. It is parsed as a PhotoUrl, only its url
                // field is kept, and the PhotoUrl object itself is dropped.
                String url = ((PhotoUrl) PhotoUrl.CREATOR.createFromParcel(parcel)).url;
                String webp = null;
                // A flag of 0 means the URL is absent and nothing more is read for it; any other
                // value means a PhotoUrl follows.
                PhotoUrl webpUrl = parcel.readInt() == 0 ? null : PhotoUrl.CREATOR.createFromParcel(parcel);
                if (webpUrl != null) {
                    webp = webpUrl.url;
                }
                PhotoUrl mp4Url = parcel.readInt() == 0 ? null : PhotoUrl.CREATOR.createFromParcel(parcel);
                String mp4 = null;
                if (mp4Url != null) {
                    mp4 = mp4Url.url;
                }
                // Java evaluates constructor arguments left to right, so width, height and
                // isDynamic are read in the order they were written; swapping two of these
                // arguments would swap the values read.
                return new Text(id, title, url, webp, mp4,
                        parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0);
            }

            @Override
            public Object[] newArray(int size) {
                // Returns an array of the requested size with every slot null, as
                // Parcelable.Creator requires for typed arrays.
                return new Text[size];
            }
        }
    }

    /**
     * Same fields as Text minus isDynamic, so its parcel ends after height, and its hash and
     * string have no flag term.
     */
    public static final class Gif extends MediaItem {
        /**
         * Paired reader for writeToParcel below, found by Android through this static field name.
         */
        public static final Creator<Gif> CREATOR = new GifCreator();

        public final String id;
        public final String title;
        public final String url;
        public final String webpUrl;
        public final String mp4Url;
        public final float width;
        public final float height;

        public Gif(String id, String title, String url,
                   String webpUrl, String mp4Url,
                   float width, float height) {
            // As in Text, id, title and url are required and the two alternate URLs may be null.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.id = id;
            this.title = title;
            this.url = url;
            this.webpUrl = webpUrl;
            this.mp4Url = mp4Url;
            this.width = width;
            this.height = height;
        }

        @Override public String getId() { return id; }
        @Override public String getTitle() { return title; }
        @Override public String getUrl() { return url; }
        @Override public String getWebpUrl() { return webpUrl; }
        @Override public String getMp4Url() { return mp4Url; }
        @Override public float getWidth() { return width; }
        @Override public float getHeight() { return height; }

        @Override public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The wire order is id, title, url, a flag plus webpUrl, a flag plus mp4Url, width,
            // height. GifCreator depends on this exact sequence.
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(id);
            out.writeString(title);
            out.writeString(url);
            // each optional URL is preceded by a presence flag
            if (webpUrl == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(webpUrl);
            }
            if (mp4Url == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(mp4Url);
            }
            out.writeFloat(width);
            out.writeFloat(height);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Gif)) return false;
            Gif other = (Gif) o;
            if (!Intrinsics.areEqual(id, other.id)) return false;
            if (!Intrinsics.areEqual(title, other.title)) return false;
            if (!Intrinsics.areEqual(url, other.url)) return false;
            // Null-aware URL comparison: two nulls match, a null never matches a present URL, and
            // two present URLs compare by content.
            if (webpUrl == null ? other.webpUrl != null : other.webpUrl == null || !Intrinsics.areEqual(webpUrl, other.webpUrl)) return false;
            if (mp4Url == null ? other.mp4Url != null : other.mp4Url == null || !Intrinsics.areEqual(mp4Url, other.mp4Url)) return false;
            if (Float.compare(width, other.width) != 0) return false;
            return Float.compare(height, other.height) == 0;
        }

        @Override
        public int hashCode() {
            // The accumulation matches Text up to width; there is no flag term.
            int result = id.hashCode() * 31;
            result = ComposerUtil.hashCombine(title, result, 31);
            result = ComposerUtil.hashCombine(url, result, 31);
            result = (result + (webpUrl == null ? 0 : webpUrl.hashCode())) * 31;
            result = (result + (mp4Url == null ? 0 : mp4Url.hashCode())) * 31;
            result = ComposerUtil.hashCombine(width, result, 31);
            // Height's raw float bits are added without a final multiply by 31, so height 0.0f
            // adds 0 and -0.0f adds the sign-bit pattern, which keeps it consistent with
            // Float.compare in equals.
            return Float.floatToIntBits(height) + result;
        }

        @Override
        public String toString() {
            String urlStr = PhotoUrl.describe(url);
            // An absent alternate URL prints as null instead of going through PhotoUrl.describe.
            String webpStr = webpUrl == null ? "null" : PhotoUrl.describe(webpUrl);
            String mp4Str = mp4Url == null ? "null" : PhotoUrl.describe(mp4Url);
            StringBuilder sb = new StringBuilder("Gif(id=");
            sb.append(id);
            sb.append(", title=");
            BuilderAppend.appendAll(sb, title, ", url=", urlStr, ", webpUrl=");
            BuilderAppend.appendAll(sb, webpStr, ", mp4Url=", mp4Str, ", width=");
            // Closes with height and ")" directly, since Gif has no flag to append.
            return sb.append(width).append(", height=").append(height).append(")").toString();
        }

        /**
         * Raw Creator whose read order mirrors Gif.writeToParcel.
         */
        public static final class GifCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String title = parcel.readString();
                // The url is parsed as a PhotoUrl and only its url field is kept.
                String url = ((PhotoUrl) PhotoUrl.CREATOR.createFromParcel(parcel)).url;
                String webp = null;
                // A presence flag of 0 skips the read; any nonzero value reads a PhotoUrl and
                // keeps its url.
                PhotoUrl webpUrl = parcel.readInt() == 0 ? null : PhotoUrl.CREATOR.createFromParcel(parcel);
                if (webpUrl != null) {
                    webp = webpUrl.url;
                }
                PhotoUrl mp4Url = parcel.readInt() == 0 ? null : PhotoUrl.CREATOR.createFromParcel(parcel);
                String mp4 = null;
                if (mp4Url != null) {
                    mp4 = mp4Url.url;
                }
                // Left-to-right argument evaluation reads width before height, matching the write
                // order.
                return new Gif(id, title, url, webp, mp4, parcel.readFloat(), parcel.readFloat());
            }

            @Override
            public Object[] newArray(int size) {
                // Typed array of nulls of the requested size.
                return new Gif[size];
            }
        }
    }

    /**
     * Fields, wire format, equality and hashing match Gif's step for step; only the runtime type,
     * the CREATOR and the toString prefix differ.
     */
    public static final class Emoji extends MediaItem {
        /**
         * Reader paired with the Emoji writer below.
         */
        public static final Creator<Emoji> CREATOR = new EmojiCreator();

        public final String id;
        public final String title;
        public final String url;
        public final String webpUrl;
        public final String mp4Url;
        public final float width;
        public final float height;

        public Emoji(String id, String title, String url,
                     String webpUrl, String mp4Url,
                     float width, float height) {
            // The three required strings are checked before any assignment, while the alternate
            // URLs stay optional.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.id = id;
            this.title = title;
            this.url = url;
            this.webpUrl = webpUrl;
            this.mp4Url = mp4Url;
            this.width = width;
            this.height = height;
        }

        @Override public String getId() { return id; }
        @Override public String getTitle() { return title; }
        @Override public String getUrl() { return url; }
        @Override public String getWebpUrl() { return webpUrl; }
        @Override public String getMp4Url() { return mp4Url; }
        @Override public float getWidth() { return width; }
        @Override public float getHeight() { return height; }

        @Override public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The write sequence is id, title, url, flagged webpUrl, flagged mp4Url, width,
            // height, and EmojiCreator must read it in the same sequence.
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(id);
            out.writeString(title);
            out.writeString(url);
            // each optional URL is preceded by a presence flag
            if (webpUrl == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(webpUrl);
            }
            if (mp4Url == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(mp4Url);
            }
            out.writeFloat(width);
            out.writeFloat(height);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Emoji)) return false;
            Emoji other = (Emoji) o;
            if (!Intrinsics.areEqual(id, other.id)) return false;
            if (!Intrinsics.areEqual(title, other.title)) return false;
            if (!Intrinsics.areEqual(url, other.url)) return false;
            // Two null alternate URLs compare equal, and exactly one null compares unequal.
            if (webpUrl == null ? other.webpUrl != null : other.webpUrl == null || !Intrinsics.areEqual(webpUrl, other.webpUrl)) return false;
            if (mp4Url == null ? other.mp4Url != null : other.mp4Url == null || !Intrinsics.areEqual(mp4Url, other.mp4Url)) return false;
            // Float.compare makes NaN equal itself and separates 0.0f from -0.0f.
            if (Float.compare(width, other.width) != 0) return false;
            return Float.compare(height, other.height) == 0;
        }

        @Override
        public int hashCode() {
            int result = id.hashCode() * 31;
            result = ComposerUtil.hashCombine(title, result, 31);
            result = ComposerUtil.hashCombine(url, result, 31);
            result = (result + (webpUrl == null ? 0 : webpUrl.hashCode())) * 31;
            result = (result + (mp4Url == null ? 0 : mp4Url.hashCode())) * 31;
            result = ComposerUtil.hashCombine(width, result, 31);
            // Height's bits are added last without a multiply, as in Gif.
            return Float.floatToIntBits(height) + result;
        }

        @Override
        public String toString() {
            String urlStr = PhotoUrl.describe(url);
            // Absent URLs print as null.
            String webpStr = webpUrl == null ? "null" : PhotoUrl.describe(webpUrl);
            String mp4Str = mp4Url == null ? "null" : PhotoUrl.describe(mp4Url);
            StringBuilder sb = new StringBuilder("Emoji(id=");
            sb.append(id);
            sb.append(", title=");
            BuilderAppend.appendAll(sb, title, ", url=", urlStr, ", webpUrl=");
            BuilderAppend.appendAll(sb, webpStr, ", mp4Url=", mp4Str, ", width=");
            return sb.append(width).append(", height=").append(height).append(")").toString();
        }

        public static final class EmojiCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String title = parcel.readString();
                // The url comes back through PhotoUrl.CREATOR, not readString.
                String url = ((PhotoUrl) PhotoUrl.CREATOR.createFromParcel(parcel)).url;
                String webp = null;
                // A nonzero flag means a PhotoUrl follows; 0 leaves the URL null.
                PhotoUrl webpUrl = parcel.readInt() == 0 ? null : PhotoUrl.CREATOR.createFromParcel(parcel);
                if (webpUrl != null) {
                    webp = webpUrl.url;
                }
                PhotoUrl mp4Url = parcel.readInt() == 0 ? null : PhotoUrl.CREATOR.createFromParcel(parcel);
                String mp4 = null;
                if (mp4Url != null) {
                    mp4 = mp4Url.url;
                }
                // Width is read before height because arguments evaluate left to right.
                return new Emoji(id, title, url, webp, mp4, parcel.readFloat(), parcel.readFloat());
            }

            @Override
            public Object[] newArray(int size) {
                return new Emoji[size];
            }
        }
    }

    /**
     * Another variant with the same stored fields and parcel layout as Gif and Emoji; instanceof
     * Sticker in equals keeps it from ever equalling those types even with identical fields.
     */
    public static final class Sticker extends MediaItem {
        /**
         * Reader paired with Sticker.writeToParcel.
         */
        public static final Creator<Sticker> CREATOR = new StickerCreator();

        public final String id;
        public final String title;
        public final String url;
        public final String webpUrl;
        public final String mp4Url;
        public final float width;
        public final float height;

        public Sticker(String id, String title, String url,
                       String webpUrl, String mp4Url,
                       float width, float height) {
            // Rejects a null id, title or url before any field is set.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.id = id;
            this.title = title;
            this.url = url;
            this.webpUrl = webpUrl;
            this.mp4Url = mp4Url;
            this.width = width;
            this.height = height;
        }

        @Override public String getId() { return id; }
        @Override public String getTitle() { return title; }
        @Override public String getUrl() { return url; }
        @Override public String getWebpUrl() { return webpUrl; }
        @Override public String getMp4Url() { return mp4Url; }
        @Override public float getWidth() { return width; }
        @Override public float getHeight() { return height; }

        @Override public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The order is id, title, url, flagged webpUrl, flagged mp4Url, width, height, and
            // StickerCreator reads it back in the same order.
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(id);
            out.writeString(title);
            out.writeString(url);
            // each optional URL is preceded by a presence flag
            if (webpUrl == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(webpUrl);
            }
            if (mp4Url == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(mp4Url);
            }
            out.writeFloat(width);
            out.writeFloat(height);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Sticker)) return false;
            Sticker other = (Sticker) o;
            if (!Intrinsics.areEqual(id, other.id)) return false;
            if (!Intrinsics.areEqual(title, other.title)) return false;
            if (!Intrinsics.areEqual(url, other.url)) return false;
            // Null-aware comparison of the optional URLs, with two nulls treated as equal.
            if (webpUrl == null ? other.webpUrl != null : other.webpUrl == null || !Intrinsics.areEqual(webpUrl, other.webpUrl)) return false;
            if (mp4Url == null ? other.mp4Url != null : other.mp4Url == null || !Intrinsics.areEqual(mp4Url, other.mp4Url)) return false;
            if (Float.compare(width, other.width) != 0) return false;
            return Float.compare(height, other.height) == 0;
        }

        @Override
        public int hashCode() {
            int result = id.hashCode() * 31;
            result = ComposerUtil.hashCombine(title, result, 31);
            result = ComposerUtil.hashCombine(url, result, 31);
            result = (result + (webpUrl == null ? 0 : webpUrl.hashCode())) * 31;
            result = (result + (mp4Url == null ? 0 : mp4Url.hashCode())) * 31;
            result = ComposerUtil.hashCombine(width, result, 31);
            // Height's raw bits are added without a multiply, matching the other unflagged
            // variants.
            return Float.floatToIntBits(height) + result;
        }

        @Override
        public String toString() {
            String urlStr = PhotoUrl.describe(url);
            // Absent alternate URLs print as null.
            String webpStr = webpUrl == null ? "null" : PhotoUrl.describe(webpUrl);
            String mp4Str = mp4Url == null ? "null" : PhotoUrl.describe(mp4Url);
            StringBuilder sb = new StringBuilder("Sticker(id=");
            sb.append(id);
            sb.append(", title=");
            BuilderAppend.appendAll(sb, title, ", url=", urlStr, ", webpUrl=");
            BuilderAppend.appendAll(sb, webpStr, ", mp4Url=", mp4Str, ", width=");
            return sb.append(width).append(", height=").append(height).append(")").toString();
        }

        public static final class StickerCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String title = parcel.readString();
                // The url is rebuilt from a PhotoUrl read from the parcel, keeping only its url
                // field.
                String url = ((PhotoUrl) PhotoUrl.CREATOR.createFromParcel(parcel)).url;
                String webp = null;
                // A flag of 0 leaves webp null; any other value reads a PhotoUrl.
                PhotoUrl webpUrl = parcel.readInt() == 0 ? null : PhotoUrl.CREATOR.createFromParcel(parcel);
                if (webpUrl != null) {
                    webp = webpUrl.url;
                }
                PhotoUrl mp4Url = parcel.readInt() == 0 ? null : PhotoUrl.CREATOR.createFromParcel(parcel);
                String mp4 = null;
                if (mp4Url != null) {
                    mp4 = mp4Url.url;
                }
                // Width and height are read in argument order, which matches the write order.
                return new Sticker(id, title, url, webp, mp4, parcel.readFloat(), parcel.readFloat());
            }

            @Override
            public Object[] newArray(int size) {
                return new Sticker[size];
            }
        }
    }

    /**
     * Keeps only id, title, url and isDynamic. Its optional URLs and sizes are fixed answers, not
     * stored state, so none of them is parcelled, compared or hashed.
     */
    public static final class Unknown extends MediaItem {
        public static final Creator<Unknown> CREATOR = new UnknownCreator();

        public final String id;
        public final String title;
        public final String url;
        public final boolean isDynamic;

        public Unknown(String id, String title, String url, boolean isDynamic) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            this.id = id;
            this.title = title;
            this.url = url;
            this.isDynamic = isDynamic;
        }

        @Override public String getId() { return id; }
        @Override public String getTitle() { return title; }
        @Override public String getUrl() { return url; }
        /**
         * Always null, whatever the item was built from.
         */
        @Override public String getWebpUrl() { return null; }
        @Override public String getMp4Url() { return null; }
        /**
         * Always 0f; the width and height getters are not backed by fields.
         */
        @Override public float getWidth() { return 0f; }
        @Override public float getHeight() { return 0f; }

        @Override public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The wire format is just id, title, url, then isDynamic as 1 or 0, with no presence
            // flags or floats, so UnknownCreator reads four values.
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(id);
            out.writeString(title);
            out.writeString(url);
            out.writeInt(isDynamic ? 1 : 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Unknown)) return false;
            Unknown other = (Unknown) o;
            // Equality covers only the four stored fields, since the getters that return null or
            // 0f are the same for every Unknown.
            if (!Intrinsics.areEqual(id, other.id)) return false;
            if (!Intrinsics.areEqual(title, other.title)) return false;
            if (!Intrinsics.areEqual(url, other.url)) return false;
            return isDynamic == other.isDynamic;
        }

        @Override
        public int hashCode() {
            // Starts from id's hash times 31, folds in title and url, then adds 1231 for a dynamic
            // item or 1237 otherwise.
            int result = id.hashCode() * 31;
            result = ComposerUtil.hashCombine(title, result, 31);
            return ComposerUtil.hashCombine(url, result, 31) + (isDynamic ? 1231 : 1237);
        }

        @Override
        public String toString() {
            String urlStr = PhotoUrl.describe(url);
            StringBuilder sb = new StringBuilder("Unknown(id=");
            sb.append(id);
            sb.append(", title=");
            // The output has no URL alternates or sizes; it ends ", isDynamic=" and the flag plus
            // ")" are appended by StringFormat2.appendAndBuild.
            BuilderAppend.appendAll(sb, title, ", url=", urlStr, ", isDynamic=");
            return StringFormat2.appendAndBuild(sb, isDynamic, ")");
        }

        public static final class UnknownCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                String title = parcel.readString();
                // The url is read through PhotoUrl.CREATOR, and only its url field is kept.
                String url = ((PhotoUrl) PhotoUrl.CREATOR.createFromParcel(parcel)).url;
                // Any nonzero int is read as dynamic.
                return new Unknown(id, title, url, parcel.readInt() != 0);
            }

            @Override
            public Object[] newArray(int size) {
                // Typed array of nulls of the requested size.
                return new Unknown[size];
            }
        }
    }
}
