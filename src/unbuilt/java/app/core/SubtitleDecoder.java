/*
 * Turns one bitmap subtitle packet into cues. If the first byte marks zlib data, the packet is
 * first inflated into a second buffer. The bytes are then read as segments, each a type byte plus
 * a 16-bit length: type 20 loads the palette, 21 gathers run-length bitmap data, 22 sets video
 * size and position, and 128 turns the gathered state into at most one cue and clears that state.
 * SubtitleState carries those values between segments and is cleared at the start of every call.
 * All cues of the packet go to the consumer together in a single CueTimeline.
 */
package app.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class SubtitleDecoder implements SubtitleParser {
    /**
     * Created on the first compressed packet and then reused; it is reset after every inflate
     * attempt.
     */
    public Inflater inflater;
    /**
     * Wraps the incoming bytes; after a successful inflate it is repointed at inflatedBuffer's
     * array.
     */
    public final PacketBuffer headerBuffer = new PacketBuffer();
    /**
     * Receives inflated bytes; its array is kept across calls and grows by doubling.
     */
    public final PacketBuffer inflatedBuffer = new PacketBuffer();
    public final SubtitleState state = new SubtitleState();

    /**
     * Accumulates what the segments of one display set have supplied until a type 128 segment uses
     * it and clears it.
     */
    public static final class SubtitleState {
        public boolean hasPalette;
        public int videoWidth;
        public int videoHeight;
        public int positionX;
        public int positionY;
        public int bitmapWidth;
        public int bitmapHeight;
        public final PacketBuffer buffer = new PacketBuffer();
        /**
         * One ARGB entry for each possible palette index byte, 0 to 255.
         */
        public final int[] colors = new int[256];
    }

    @Override
    public final void decode(byte[] bArr, SubtitleParser.OutputOptions options, CueConsumer consumer) {
        parseSamples(bArr, 0, bArr.length, options, consumer);
    }

    /**
     * Intentionally empty, because parseSamples clears its own state on every call.
     */
    @Override
    public final void reset() {
    }

    public final void parseSamples(byte[] bArr, int offset, int length, SubtitleParser.OutputOptions options, ValueCallback<CueTimeline> consumer) {
        PacketBuffer input = this.headerBuffer;
        // The limit is offset + length, so bytes past the given range are never read.
        input.resetWithData(offset + length, bArr);
        input.setPosition(offset);
        if (input.bytesLeft() > 0) {
            // Peeks at the first byte without moving the position.
            int i2 = input.data[input.position] & 0xff;
            // 0x78 marks a zlib-compressed payload
            if (i2 == 120) {
                if (this.inflater == null) {
                    this.inflater = new Inflater();
                }
                Inflater inflater2 = this.inflater;
                if (input.bytesLeft() > 0) {
                    PacketBuffer output = this.inflatedBuffer;
                    // Sizes the output at twice the compressed length when it is too small; for
                    // example, 300 compressed bytes and a 100-byte array request a capacity of
                    // 600.
                    if (output.data.length < input.bytesLeft()) {
                        output.ensureCapacity(input.bytesLeft() * 2);
                    }
                    int i3 = 0;
                    Inflater inflater3 = inflater2 == null ? new Inflater() : inflater2;
                    inflater3.setInput(input.data, input.position, input.bytesLeft());
                    boolean inflated = false;
                    try {
                        while (true) {
                            byte[] bArr2 = output.data;
                            // Each pass writes after the bytes already inflated, into the room
                            // that remains.
                            i3 += inflater3.inflate(bArr2, i3, bArr2.length - i3);
                            if (inflater3.finished()) {
                                output.setLimit(i3);
                                inflated = true;
                                break;
                            }
                            // A DataFormatException, a needed dictionary or exhausted input all
                            // leave inflated false, so input keeps pointing at the original packet
                            // bytes.
                            if (inflater3.needsDictionary() || inflater3.needsInput()) {
                                break;
                            }
                            // Doubles a full array so the next inflate call has somewhere to
                            // write.
                            if (i3 == output.data.length) {
                                output.ensureCapacity(output.data.length * 2);
                            }
                        }
                    } catch (DataFormatException unused) {
                    } finally {
                        // Runs even when inflation fails, so the reused inflater can accept the
                        // next packet.
                        inflater3.reset();
                    }
                    if (inflated) {
                        input.resetWithData(output.limit, output.data);
                    }
                }
            }
        }
        // Clears all state first, so a display set cannot span two calls.
        SubtitleState subtitleState = this.state;
        subtitleState.videoWidth = 0;
        subtitleState.videoHeight = 0;
        subtitleState.positionX = 0;
        subtitleState.positionY = 0;
        subtitleState.bitmapWidth = 0;
        subtitleState.bitmapHeight = 0;
        PacketBuffer bitmapData = subtitleState.buffer;
        bitmapData.resetToSize(0);
        subtitleState.hasPalette = false;
        ArrayList<SubtitleCue> arrayList = new ArrayList<>();
        // A segment header takes 3 bytes: the type and a 16-bit payload length.
        while (input.bytesLeft() >= 3) {
            int i4 = input.limit;
            int u = input.readUnsignedByte();
            int z = input.readUnsignedShort();
            int i5 = input.position + z;
            SubtitleCue cue = null;
            // A segment that claims more bytes than remain moves to the limit, which ends the
            // loop; for example, a header read at 7 with limit 20 and length 15 gives an end of
            // 25, which is past 20.
            if (i5 > i4) {
                input.setPosition(i4);
            } else {
                int i7 = 1;
                int[] palette = subtitleState.colors;
                if (u != 128) {
                    switch (u) {
                        case 20:
                            // Palette payload: 2 leading bytes, then 5 bytes per entry (index, Y,
                            // Cr, Cb, alpha), so the length mod 5 must be 2; for example, length
                            // 12 holds 12 / 5 = 2 entries.
                            if (z % 5 == 2) {
                                input.skipBytes(2);
                                // Indices that the segment does not list become 0, which is fully
                                // transparent.
                                Arrays.fill(palette, 0);
                                int i8 = z / 5;
                                for (int i9 = 0; i9 < i8; i9++) {
                                    int u2 = input.readUnsignedByte();
                                    int u3 = input.readUnsignedByte();
                                    int u4 = input.readUnsignedByte();
                                    int u5 = input.readUnsignedByte();
                                    int u6 = input.readUnsignedByte();
                                    double d = u3;
                                    double d2 = u4 - 128;
                                    double d3 = u5 - 128;
                                    // Standard YCbCr-to-RGB: R = Y + 1.402(Cr−128), G = Y −
                                    // 0.34414(Cb−128) − 0.71414(Cr−128), B = Y + 1.772(Cb−128),
                                    // each clamped to 0..255, with alpha in the top byte; for
                                    // example, Y = Cr = Cb = 128 and alpha 255 give 0xFF808080.
                                    palette[u2] = (Utils.clamp((int) ((1.402d * d2) + d), 0, 255) << 16) | (u6 << 24) | (Utils.clamp((int) ((d - (0.34414d * d3)) - (0.71414d * d2)), 0, 255) << 8) | Utils.clamp((int) ((1.772d * d3) + d), 0, 255);
                                }
                                subtitleState.hasPalette = true;
                                break;
                            }
                            break;
                        case 21:
                            // Object payload: 3 skipped bytes, then a flags byte whose bit 128
                            // marks a first fragment that carries a 24-bit data size plus a 16-bit
                            // width and height.
                            if (z >= 4) {
                                input.skipBytes(3);
                                int i10 = z - 4;
                                if ((input.readUnsignedByte() & 128) == 0) {
                                    i7 = 0;
                                }
                                if (i7 != 0) {
                                    // A first fragment needs 7 bytes (3 + 2 + 2) beyond the 4
                                    // already counted.
                                    if (i10 < 7) {
                                        break;
                                    }
                                    int objectSize = input.readUnsignedInt24();
                                    // objectSize includes the 4 width and height bytes, so a size
                                    // of 1004 leaves a 1000-byte data buffer.
                                    if (objectSize < 4) {
                                        break;
                                    }
                                    subtitleState.bitmapWidth = input.readUnsignedShort();
                                    subtitleState.bitmapHeight = input.readUnsignedShort();
                                    bitmapData.resetToSize(objectSize - 4);
                                    // Data bytes left in this segment after the 4 common bytes and
                                    // the 7 first-fragment bytes.
                                    i10 = z - 11;
                                }
                                int i11 = bitmapData.position;
                                int i12 = bitmapData.limit;
                                // Appends at most the room left, so later fragments continue where
                                // the previous one stopped and any excess is dropped; for example,
                                // a 1000-byte buffer at position 900 offered 300 bytes takes 100.
                                if (i11 < i12 && i10 > 0) {
                                    int min = Math.min(i10, i12 - i11);
                                    input.readBytes(bitmapData.data, i11, min);
                                    bitmapData.setPosition(i11 + min);
                                    break;
                                }
                            }
                            break;
                        case 22:
                            // Composition payload: width and height, 11 skipped bytes, then x and
                            // y, which is at least 4 + 11 + 4 = 19 bytes.
                            if (z >= 19) {
                                subtitleState.videoWidth = input.readUnsignedShort();
                                subtitleState.videoHeight = input.readUnsignedShort();
                                input.skipBytes(11);
                                subtitleState.positionX = input.readUnsignedShort();
                                subtitleState.positionY = input.readUnsignedShort();
                                break;
                            }
                            break;
                    }
                } else {
                    // A cue is built only when the video size, the bitmap size, complete bitmap
                    // data (position equal to a nonzero limit) and a palette are all present.
                    int i13 = subtitleState.videoWidth;
                    if (i13 != 0 && subtitleState.videoHeight != 0) {
                        int i14 = subtitleState.bitmapWidth;
                        if (!(i14 == 0 || subtitleState.bitmapHeight == 0)) {
                            int i15 = bitmapData.limit;
                            if (!(i15 == 0 || bitmapData.position != i15)) {
                                if (subtitleState.hasPalette) {
                                    bitmapData.setPosition(0);
                                    int i16 = subtitleState.bitmapHeight * i14;
                                    int[] pixels = new int[i16];
                                    int i17 = 0;
                                    // Run-length encoded palette indices
                                    while (i17 < i16) {
                                        int u7 = bitmapData.readUnsignedByte();
                                        // A nonzero byte is a single pixel of that palette index.
                                        if (u7 != 0) {
                                            int i18 = i17 + 1;
                                            pixels[i17] = palette[u7];
                                            i17 = i18;
                                        } else {
                                            // After a zero escape, flag bit 64 selects a 14-bit
                                            // run length (with one more byte) over a 6-bit one,
                                            // and bit 128 means a color index follows, otherwise
                                            // the run is transparent; for example, 0, 0x85, 3
                                            // gives 5 pixels of palette[3].
                                            int u8 = bitmapData.readUnsignedByte();
                                            if (u8 != 0) {
                                                int u9 = (u8 & 64) == 0 ? u8 & 63 : ((u8 & 63) << 8) | bitmapData.readUnsignedByte();
                                                int i19 = (u8 & 128) == 0 ? 0 : palette[bitmapData.readUnsignedByte()];
                                                i17 += u9;
                                                Arrays.fill(pixels, i17 - u9, i17, i19);
                                            }
                                        }
                                    }
                                    Bitmap createBitmap = Bitmap.createBitmap(pixels, subtitleState.bitmapWidth, subtitleState.bitmapHeight, Bitmap.Config.ARGB_8888);
                                    SubtitleCue.Builder builder = new SubtitleCue.Builder();
                                    builder.bitmap = createBitmap;
                                    // Position, line and size are fractions of the video frame;
                                    // for example, x 480 in a width of 1920 gives 0.25.
                                    builder.position = (float) subtitleState.positionX / subtitleState.videoWidth;
                                    builder.positionAnchor = 0;
                                    builder.line = (float) subtitleState.positionY / subtitleState.videoHeight;
                                    builder.lineType = 0;
                                    builder.lineAnchor = 0;
                                    builder.size = (float) subtitleState.bitmapWidth / i13;
                                    builder.bitmapHeight = (float) subtitleState.bitmapHeight / subtitleState.videoHeight;
                                    cue = builder.build();
                                }
                            }
                        }
                    }
                    // State is cleared after every type 128 segment, whether or not a cue was
                    // built.
                    subtitleState.videoWidth = 0;
                    subtitleState.videoHeight = 0;
                    subtitleState.positionX = 0;
                    subtitleState.positionY = 0;
                    subtitleState.bitmapWidth = 0;
                    subtitleState.bitmapHeight = 0;
                    bitmapData.resetToSize(0);
                    subtitleState.hasPalette = false;
                }
                // Jumps to the segment's declared end, so unread bytes and unknown types are
                // skipped.
                input.setPosition(i5);
            }
            if (cue != null) {
                arrayList.add(cue);
            }
        }
        // Both times are passed as the same constant for every cue list.
        consumer.accept(new CueTimeline(arrayList, -9223372036854775807L, -9223372036854775807L));
    }
}
