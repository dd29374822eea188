/*
 * Value holder for an uploaded image's url, width and height, with equality over all three fields
 * and a text form that passes the url through UploadedMedia.format.
 */
package app.core;

public final class UploadImageResult {
    public final String url;
    public final int width;
    public final int height;

    public UploadImageResult(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadImageResult)) {
            return false;
        }
        UploadImageResult uploadImageResult = (UploadImageResult) obj;
        String str = uploadImageResult.url;
        String str2 = this.url;
        // url is compared through Checks.areEqual, and the int sizes are compared only when the
        // urls match.
        if (!Checks.areEqual(str2, str)) {
            return false;
        }
        if (this.width != uploadImageResult.width) {
            return false;
        }
        return this.height == uploadImageResult.height;
    }

    public final int hashCode() {
        // Combines the fields in the order equals checks them, with multiplier 31; for example,
        // url hash 1, width 2 and height 3 give (1*31+2)*31+3 = 1026.
        return ((this.url.hashCode() * 31) + this.width) * 31 + this.height;
    }

    public final String toString() {
        return TextFinish.appendAndBuild(TextJoin.builderOf("UploadImageResult(url=", UploadedMedia.format(this.url), ", width=").append(this.width).append(", height="), this.height, ")");
    }
}
