/*
 * Extractor that recognises an input by an int at its start and then emits the whole input as one
 * sample on a single track. sniff compares the first int of the peeked probe bytes with magic, and
 * init sets up the track with mimeType and moves state to reading. read keeps appending up to 1024
 * bytes per call until end of input, and seek rewinds the state. state is 0 before init, 1 while
 * reading and 2 after the sample is written.
 */
package app.core;

import java.io.IOException;

public final class HeaderProbeExtractor implements UriRoute {
    public int sampleCount;
    public int state;
    public ExtractorOutput output;
    public TrackOutput trackOutput;
    public final int magic;
    public final int probeSize;
    public final String mimeType;

    public HeaderProbeExtractor(int magic, int probeSize, String mimeType) {
        this.magic = magic;
        this.probeSize = probeSize;
        this.mimeType = mimeType;
    }

    @Override
    public final UriRoute getExtractor() {
        return this;
    }

    @Override
    public boolean sniff(SeekableByteInput input2) throws IOException {
        int checkedProbeSize = this.probeSize;
        int expectedMagic = this.magic;
        // Both magic and probeSize must be set, since -1 for either fails the state check.
        Preconditions.checkState((expectedMagic != -1) && (checkedProbeSize != -1));
        ByteScratch scratch = new ByteScratch(checkedProbeSize);
        byte[] scratchData = scratch.data;
        DefaultSeekableByteInput input = (DefaultSeekableByteInput)input2;
        // Peeks probeSize bytes into the scratch buffer for the comparison below.
        input.peekFullyAllowingEof(scratchData, 0, checkedProbeSize, false);
        return scratch.readInt() == expectedMagic;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        // One track is opened, and its format carries only mimeType, one channel and a sample rate
        // of 1.
        TrackOutput result = this.trackOutput = output.track(1024, 4);
        Format.Builder formatBuilder = new Format.Builder();
        formatBuilder.sampleMimeType = this.mimeType;
        formatBuilder.channelCount = 1;
        formatBuilder.sampleRate = 1;
        Format trackFormat = new Format(formatBuilder);
        result.format(trackFormat);
        this.output.endTracks();
        // An unknown-duration seek map is published after the tracks are ended.
        this.output.seekMap(new UnknownDurationSeekMap());
        this.state = 1;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Seeking to position 0, or while still reading, resets to reading with no accumulated
        // bytes. After the sample has been written, other positions leave state 2 in place.
        if (position == 0L || this.state == 1) {
            this.state = 1;
            this.sampleCount = 0;
        }
    }

    @Override
    public int read(SeekableByteInput input, PositionHolder seekPosition) throws IOException {
        int eofStatus = this.state;
        if (eofStatus != 1) {
            if (eofStatus == 2) {
                return -1;
            } else {
                // Calling read before init leaves state at 0 and lands here.
                throw new IllegalStateException();
            }
        } else {
            TrackOutput trackOutput = this.trackOutput;
            int bytesAppended = trackOutput.sampleData(input, 1024, true);
            boolean eof = bytesAppended == -1;
            if (eof) {
                // The whole input is written as a single sample once the end is reached.
                this.state = 2;
                TrackOutput trackOutput2 = this.trackOutput;
                TrackOutput.CryptoData cryptoData = null;
                trackOutput2.sampleMetadata(0L, 1, this.sampleCount, 0, cryptoData);
                this.sampleCount = 0;
            } else {
                // For example, appends of 1024, 1024 and 452 bytes bring sampleCount to 2500. At
                // end of input this becomes the single sample's size, at time 0.
                this.sampleCount = this.sampleCount + bytesAppended;
            }

            return 0;
        }
    }

    @Override
    public void release() {
    }
}
