package app.core;

import java.io.IOException;

/**
 * A source that rewrites the frame delay of every GIF graphic control extension to 10 when it is below 2.
 *
 * Only the graphic control extension headers are searched for; the rest of the data is passed through unparsed.
 */
public final class GifTransparencyFilter extends ForwardingSource {
  public static final ByteString GRAPHIC_CONTROL_HEADER = ByteString.Companion.decodeHex("0021F904");

  public final Buffer2 buffer = new Buffer2();

  public GifTransparencyFilter(Source delegate) {
    super(delegate);
  }

  /**
   * Returns true once the buffer holds count bytes; otherwise reads the shortfall once, and
   * returns false if the source gave fewer.
   */
  public final boolean requireBytes(long count) throws IOException {
    if (buffer.size >= count) return true;
    long remaining = count - buffer.size;
    return super.read(buffer, remaining) == remaining;
  }

  @Override
  public final long read(Buffer2 sink, long byteCount) throws IOException {
    // Try to buffer at least byteCount bytes.
    requireBytes(byteCount);
    // An empty buffer means the source is exhausted, except for a zero-byte request, which yields
    // 0.
    if (buffer.size == 0) return byteCount == 0 ? 0 : -1;
    long count = 0;
    while (true) {
      long headerStartIndex = -1;
      while (true) {
        // Finds the header's first byte, then confirms all four bytes before accepting the match.
        headerStartIndex =
            buffer.indexOf(GRAPHIC_CONTROL_HEADER.data[0], headerStartIndex + 1, Long.MAX_VALUE);
        if (headerStartIndex == -1) break;
        if (requireBytes(GRAPHIC_CONTROL_HEADER.data.length)) {
          if (buffer.rangeEquals(headerStartIndex, GRAPHIC_CONTROL_HEADER)) break;
        }
      }
      if (headerStartIndex == -1) break;

      // Copies everything up to and including the four header bytes.
      count += MathUtils.coerceAtLeast(buffer.read(sink, headerStartIndex + 4), 0);

      // A frame delay below 2 is rewritten to 10: the packed byte is copied, then the two delay bytes are replaced.
      if (requireBytes(4 + 1)) {
        if (buffer.getByte(4) == 0) {
          // The delay is little-endian: bytes 01 00 give 1, which is rewritten as 0A 00.
          int frameDelay = ((buffer.getByte(2) & 0xFF) << 8) | (buffer.getByte(1) & 0xFF);
          if (frameDelay < 2) {
            sink.writeByte(buffer.getByte(0));
            sink.writeByte(10);
            sink.writeByte(0);
            buffer.skip(3);
          }
        }
      }
    }
    if (count < byteCount) {
      count += MathUtils.coerceAtLeast(buffer.read(sink, byteCount - count), 0);
    }
    return count == 0 ? -1 : count;
  }
}
