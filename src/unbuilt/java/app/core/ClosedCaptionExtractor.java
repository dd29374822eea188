/*
 * Routes closed-caption payloads from SEI messages to one output track per configured caption
 * format. createTrackOutputs must run first, because it fills the trackOutputs array that
 * consumeSeiData passes to the caption parser; until then every entry is null.
 */
package app.core;

import java.util.List;

public final class ClosedCaptionExtractor {
    public final List<Format> closedCaptionFormats;
    public final TrackOutput[] trackOutputs;

    public ClosedCaptionExtractor(List<Format> formats) {
        this.closedCaptionFormats = formats;
        this.trackOutputs = new TrackOutput[formats.size()];
    }

    public final void consumeSeiData(long j, ParsableByteArray seiBuffer) {
        // The header needs 9 bytes: two 4-byte ints and one byte. Shorter buffers are ignored
        // without reading.
        if (seiBuffer.bytesLeft() < 9) {
            return;
        }
        int providerCode = seiBuffer.readInt();
        int userIdentifier = seiBuffer.readInt();
        int dataTypeCode = seiBuffer.readUnsignedByte();
        // Only payloads with the expected header values carry captions
        if (providerCode == 434) {
            // A header that does not match returns after the 9 header bytes have already been read
            // from the buffer.
            if (userIdentifier == 1195456820) {
                if (dataTypeCode != 3) {
                    return;
                }
                CeaSeiReader.parseCaptionPayload(j, seiBuffer, this.trackOutputs);
            }
        }
    }

    public final void createTrackOutputs(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        for (int index = 0; index < this.trackOutputs.length; index++) {
            // A fresh id is generated for each format before it is used, so each caption format
            // gets its own track and format id.
            trackIdGenerator.generateNewId();
            trackIdGenerator.checkInitialized();
            TrackOutput trackOutput = extractorOutput.track(trackIdGenerator.trackId, 3);
            Format format = this.closedCaptionFormats.get(index);
            String str = format.sampleMimeType;
            // Only CEA-608 and CEA-708 MIME types pass this check; anything else fails the
            // precondition before a format is emitted.
            boolean zEquals = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            Preconditions.checkArgument("Invalid closed caption MIME type provided: " + str, zEquals);
            // The output format copies only the MIME type, selection flags, language,
            // accessibility channel and initialization data from the configured format, plus the
            // generated id.
            Format.Builder builder = new Format.Builder();
            trackIdGenerator.checkInitialized();
            builder.id = trackIdGenerator.formatId;
            builder.sampleMimeType = str;
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            trackOutput.format(new Format(builder));
            this.trackOutputs[index] = trackOutput;
        }
    }
}
