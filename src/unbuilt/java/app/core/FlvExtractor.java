/*
 * Parses an FLV stream with a state machine: state 1 reads the 9-byte file header, state 2 skips
 * pending bytes, state 3 reads an 11-byte tag header and state 4 handles the tag body. Audio and
 * video bodies go to their readers, and the script tag feeds the metadata reader. That metadata
 * decides whether the output gets a keyframe seek index or an unseekable seek map. init must
 * supply the output before read is called. read returns 0 after each tag it handles and -1 when
 * the input ends at a record boundary.
 */
package app.core;

import java.io.IOException;

public final class FlvExtractor implements UriRoute {

    /**
     * Set by init and checked at the start of every read call, so read fails if init was not
     * called first.
     */
    public MediaOutput trackOutput;
    /**
     * The number of bytes state 2 discards next: the previous-tag-size field after each tag, or
     * the rest of the header plus that field at the start.
     */
    public int pendingSkipBytes = 0;
    public int tagType = 0;
    public boolean hasSentFormat = false;
    public boolean hasTimestampOffset = false;
    public long timestampOffsetUs;
    /**
     * Starts at 1, so the file header is parsed first.
     */
    public int state = 1;
    public long tagTimestampUs;
    public int tagDataSize = 0;
    public final ByteReader prefixScratch = new ByteReader(4);
    public final ByteReader headerScratch = new ByteReader(9);
    public final ByteReader tagHeaderScratch = new ByteReader(11);
    /**
     * One buffer, reused for every tag body, so it grows only when a tag is larger than any seen
     * before.
     */
    public final ByteReader tagDataBuffer = new ByteReader();
    public final ScriptTagReader metadataReader;

    public androidx.media3.extractor.flv.a audioReader;

    public androidx.media3.extractor.flv.b videoReader;

    public FlvExtractor() {
        ScriptTagReader reader = new ScriptTagReader(new DiscardingOutput());
        // This sentinel marks "no duration read yet"; both read and the seek-map choice compare
        // against it.
        reader.durationUs = -9223372036854775807L;
        reader.keyframeTimesUs = new long[0];
        reader.keyframePositions = new long[0];
        this.metadataReader = reader;
    }

    @Override // app.core.UriRoute
    public final UriRoute getExtractor() {
        return this;
    }

    public final ByteReader readTagData(BufferedInput input) throws IOException {
        int size = this.tagDataSize;
        ByteReader buffer = this.tagDataBuffer;
        // When the tag is too large, the buffer is replaced with the larger of double its size and
        // the tag size: for a 100-byte buffer, a 150-byte tag gets 200 bytes and a 300-byte tag
        // gets 300.
        if (size > buffer.data.length) {
            buffer.reset(0, new byte[Math.max(buffer.data.length * 2, size)]);
        } else {
            buffer.setPosition(0);
        }
        // The limit is set to the tag size, so readers cannot see stale bytes left in the buffer
        // by a longer earlier tag.
        buffer.setLimit(this.tagDataSize);
        input.readFullyAllowingEof(buffer.data, 0, this.tagDataSize, false);
        return buffer;
    }

    @Override // app.core.UriRoute
    public final boolean sniff(InputSource source) throws IOException {
        ByteReader scratch = this.prefixScratch;
        BufferedInput input = (BufferedInput) source;
        input.peekFullyAllowingEof(scratch.data, 0, 3, false);
        scratch.setPosition(0);
        // "FLV" signature
        if (scratch.readUnsignedInt24() != 4607062) {
            return false;
        }
        // Each peek continues from the last peek position, so these two bytes follow the
        // signature; the check fails if any masked bit is set.
        input.peekFullyAllowingEof(scratch.data, 0, 2, false);
        scratch.setPosition(0);
        if ((scratch.readUnsignedShort() & 250) != 0) {
            return false;
        }
        // The next four bytes give the header size.
        input.peekFullyAllowingEof(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        int headerSize = scratch.readInt();
        // The peek position is reset to the start, then moved forward by the header size, so the
        // following four bytes are the first previous-tag-size field.
        input.peekPosition = 0;
        input.advancePeekPosition(headerSize, false);
        input.peekFullyAllowingEof(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        // In a valid stream that first previous-tag-size field is zero.
        return scratch.readInt() == 0;
    }

    @Override // app.core.UriRoute
    public final void init(MediaOutput output) {
        this.trackOutput = output;
    }

    @Override // app.core.UriRoute
    public final void release() {
    }

    @Override // app.core.UriRoute
    public final void seek(long j, long j2) {
        // Seeking to 0 starts again from the file header and discards the timestamp offset; any
        // other position resumes at a tag header and keeps the offset.
        if (j == 0) {
            this.state = 1;
            this.hasTimestampOffset = false;
        } else {
            this.state = 3;
        }
        this.pendingSkipBytes = 0;
    }

    @Override // app.core.UriRoute
    public final int read(InputSource source, SeekPosition seekPosition) throws IOException {
        boolean outputSample;
        Preconditions.checkStateNotNull(this.trackOutput);
        while (true) {
            int currentState = this.state;
            boolean handled = true;
            // Each loop pass runs one state step; only the end of input or a handled tag leaves
            // the loop.
            if (currentState != 1) {
                if (currentState == 2) {
                    ((BufferedInput) source).skipFully(this.pendingSkipBytes);
                    this.pendingSkipBytes = 0;
                    this.state = 3;
                } else if (currentState == 3) {
                    ByteReader header = this.tagHeaderScratch;
                    // A short read at a tag boundary returns -1 to mark the end of the input.
                    if (!((BufferedInput) source).readFullyAllowingEof(header.data, 0, 11, true)) {
                        return -1;
                    }
                    header.setPosition(0);
                    this.tagType = header.readUnsignedByte();
                    this.tagDataSize = header.readUnsignedInt24();
                    this.tagTimestampUs = header.readUnsignedInt24();
                    // The three lower timestamp bytes are combined with the extension byte as the
                    // top 8 bits, then multiplied by 1000: a lower value of 256 with extension 0
                    // gives 256000 µs.
                    this.tagTimestampUs = ((header.readUnsignedByte() << 24) | this.tagTimestampUs) * 1000L;
                    // The three bytes after the timestamp are skipped, so the tag header fills
                    // exactly 11 bytes.
                    header.skipBytes(3);
                    this.state = 4;
                } else {
                    if (currentState != 4) {
                        throw new IllegalStateException();
                    }
                    // Once an offset is known, it is added to the tag timestamp. Before that,
                    // timestamps are forced to 0 when the metadata gave no duration, and kept as
                    // they are when it did.
                    long timestampUs = this.hasTimestampOffset ? this.timestampOffsetUs + this.tagTimestampUs : this.metadataReader.durationUs == -9223372036854775807L ? 0L : this.tagTimestampUs;
                    int type = this.tagType;
                    // Tag types: 8 audio, 9 video, 18 script data
                    if (type == 8 && this.audioReader != null) {
                        // An audio or video tag that comes before usable metadata publishes an
                        // unseekable seek map once, so output never waits for a map.
                        if (!this.hasSentFormat) {
                            this.trackOutput.setSeekMap(new SeekIndex.Unseekable(-9223372036854775807L));
                            this.hasSentFormat = true;
                        }
                        androidx.media3.extractor.flv.a reader = this.audioReader;
                        ByteReader tagData = readTagData((BufferedInput) source);
                        reader.a(tagData);
                        outputSample = reader.b(timestampUs, tagData);
                    } else if (type != 9 || this.videoReader == null) {
                        // Unknown tags, and script tags that arrive after a seek map was
                        // published, are skipped; handled stays false, so the loop goes on to the
                        // next tag without returning.
                        if (type != 18 || this.hasSentFormat) {
                            ((BufferedInput) source).skipFully(this.tagDataSize);
                            outputSample = false;
                            handled = false;
                        } else {
                            ByteReader tagData = readTagData((BufferedInput) source);
                            ScriptTagReader scriptReader = this.metadataReader;
                            scriptReader.getClass();
                            scriptReader.consume(timestampUs, tagData);
                            long durationUs = scriptReader.durationUs;
                            // The keyframe seek index is published only if the script data
                            // supplied a duration; otherwise a later audio or video tag falls back
                            // to the unseekable map.
                            if (durationUs != -9223372036854775807L) {
                                this.trackOutput.setSeekMap(new KeyframeSeekIndex(scriptReader.keyframePositions, scriptReader.keyframeTimesUs, durationUs));
                                this.hasSentFormat = true;
                            }
                            outputSample = false;
                        }
                    } else {
                        if (!this.hasSentFormat) {
                            this.trackOutput.setSeekMap(new SeekIndex.Unseekable(-9223372036854775807L));
                            this.hasSentFormat = true;
                        }
                        androidx.media3.extractor.flv.b reader = this.videoReader;
                        ByteReader tagData = readTagData((BufferedInput) source);
                        // The second call runs only when the first returns true, so a tag the
                        // video reader rejects outputs no sample.
                        outputSample = reader.a(tagData) && reader.b(timestampUs, tagData);
                    }
                    if (!this.hasTimestampOffset && outputSample) {
                        this.hasTimestampOffset = true;
                        // The first output sample fixes the offset. With no duration it is minus
                        // that tag's timestamp, so if the first tag is at 5000000 µs, a later tag
                        // at 5040000 maps to 40000.
                        this.timestampOffsetUs = this.metadataReader.durationUs == -9223372036854775807L ? -this.tagTimestampUs : 0L;
                    }
                    // Every tag is followed by its 4-byte previous-tag-size field, which state 2
                    // skips.
                    this.pendingSkipBytes = 4;
                    this.state = 2;
                    if (handled) {
                        return 0;
                    }
                }
            } else {
                ByteReader header = this.headerScratch;
                if (!((BufferedInput) source).readFullyAllowingEof(header.data, 0, 9, true)) {
                    return -1;
                }
                header.setPosition(0);
                // The signature and version bytes are skipped, leaving the flags byte.
                header.skipBytes(4);
                int flags = header.readUnsignedByte();
                // Flag 4 marks an audio track and flag 1 a video track. A reader is created only
                // if it is missing, so re-reading the header after a seek to 0 adds no new tracks.
                boolean hasAudio = (flags & 4) != 0;
                boolean hasVideo = (flags & 1) != 0;
                if (hasAudio && this.audioReader == null) {
                    this.audioReader = new androidx.media3.extractor.flv.a(trackOutput.addTrack(8, 1));
                }
                if (hasVideo && this.videoReader == null) {
                    this.videoReader = new androidx.media3.extractor.flv.b(this.trackOutput.addTrack(9, 2));
                }
                this.trackOutput.endTracks();
                // The header's data offset minus 5 skips the rest of the header plus the first
                // previous-tag-size field: an offset of 9 gives 4.
                this.pendingSkipBytes = header.readInt() - 5;
                this.state = 2;
            }
        }
    }
}
