/*
 * Immutable description of an image: its source, an optional format, and whether it is remote and
 * whether it is cached.
 */
package app.core;

public final class ImageSpec {
    public final boolean isCached;
    public final boolean isRemote;
    public final ImageSource source;
    public final SourceFormat sourceFormat;

    public ImageSpec(ImageSource imageSource, SourceFormat imageFormat, boolean isRemote, boolean isCached) {
        this.source = imageSource;
        this.sourceFormat = imageFormat;
        this.isRemote = isRemote;
        this.isCached = isCached;
    }

    public ImageSpec(ImageSource source, boolean isRemote) {
        // Shorthand with no format and isCached set to false.
        this(source, null, isRemote, false);
    }

    /**
     * Null source, not remote, not cached.
     */
    public static final ImageSpec DEFAULT = new ImageSpec(null, false);
}
