/*
 * Parses SEI messages from a byte buffer and forwards the caption bytes they carry to every
 * caption output. parseSeiNalUnit walks the buffer one message at a time, decoding type and size.
 * It passes only messages whose header codes match the checked values to parseCaptionPayload,
 * which copies the same sample bytes into each output. After each message the position jumps to
 * that message's end, so any bytes left unread inside it are skipped.
 */
package app.core;

public final class CeaSeiReader {
    public static void parseSeiNalUnit(long ptsUs, ParsableByteArray seiBuffer, CaptionTrackOutput[] outputs) {
        while (true) {
            // One byte or fewer cannot hold both a type and a size, so parsing stops.
            if (seiBuffer.bytesLeft() <= 1) {
                return;
            }
            int payloadType = 0;
            int field;
            // The type is a run of 255 bytes plus a final byte below 255, all summed: bytes 0xFF
            // 0x04 give 259. Running out of bytes marks the type as -1.
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                field = seiBuffer.readUnsignedByte();
                payloadType += field;
            } while (field == 255);
            int payloadSize = 0;
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                field = seiBuffer.readUnsignedByte();
                payloadSize += field;
            } while (field == 255);
            // The end of this message is computed before any payload byte is read.
            int nextPayloadPosition = seiBuffer.position + payloadSize;
            // A size of -1, or a size larger than what remains, makes the rest of the unit
            // unusable.
            if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
                if (payloadType == 4 && payloadSize >= 8) {
                    int countryCode = seiBuffer.readUnsignedByte();
                    int providerCode = (seiBuffer.readUnsignedByte() << 8) | seiBuffer.readUnsignedByte();
                    // The four-byte identifier is present only when the provider code is 49.
                    int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
                    int userDataTypeCode = seiBuffer.readUnsignedByte();
                    // Provider code 47 has one extra byte before the caption data, and it is
                    // skipped here.
                    if (providerCode == 47) {
                        seiBuffer.skipBytes(1);
                    }
                    boolean messageIsSupportedCeaTag = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                    if (providerCode == 49) {
                        // 1195456820 is the ASCII tag "GA94"
                        messageIsSupportedCeaTag &= userIdentifier == 1195456820;
                    }
                    if (messageIsSupportedCeaTag) {
                        CeaSeiReader.parseCaptionPayload(ptsUs, seiBuffer, outputs);
                    }
                }
            } else {
                Logger.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                // Jumping to the limit makes the outer loop stop on its next check.
                nextPayloadPosition = seiBuffer.limit;
            }
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    public static void parseCaptionPayload(long ptsUs, ParsableByteArray seiBuffer, CaptionTrackOutput[] outputs) {
        int flags = seiBuffer.readUnsignedByte();
        // Bit 0x40 of the flags byte gates processing; when it is clear, nothing is written to any
        // output.
        if ((flags & 0x40) != 0) {
            seiBuffer.skipBytes(1);
            // The low five bits count three-byte units: flags 0x45 gives 5 * 3 = 15 bytes.
            int sampleLength = (flags & 0x1F) * 3;
            int payloadStartPosition = seiBuffer.position;
            for (CaptionTrackOutput captionTrackOutput : outputs) {
                // Each output reads from the same start position, so every track receives
                // identical bytes.
                seiBuffer.setPosition(payloadStartPosition);
                captionTrackOutput.appendSampleData(sampleLength, seiBuffer);
                // Sample metadata at ptsUs, covering sampleLength bytes, is written only when
                // ptsUs differs from the sentinel compared here.
                if (ptsUs != -9223372036854775807L) {
                    captionTrackOutput.sampleMetadata(ptsUs, 1, sampleLength, 0, null);
                }
            }
        }
    }
}
