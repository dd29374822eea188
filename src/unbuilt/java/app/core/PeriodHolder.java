/*
 * Pairs a Window2 source with media options. Every instance gets the same fixed flags (not
 * seekable, dynamic or live), start position and index, whatever the inputs.
 */
package app.core;

public final class PeriodHolder {
    public final int index;
    public final boolean isDynamic;
    public final boolean isLive;
    public final boolean isSeekable;
    public final MediaOptions options;
    public final long startPositionUs;
    public final Window2 source;

    public PeriodHolder(Window2 window2, MediaOptions mediaOptions) {
        this.source = window2;
        this.isSeekable = false;
        this.isDynamic = false;
        this.isLive = false;
        this.startPositionUs = -9223372036854775807L;
        this.index = -2147483647;
        this.options = mediaOptions;
    }
}
