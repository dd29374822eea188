/*
 * Output sink contract: write single bytes or a whole stream, flush, close, report readiness, and
 * derive a variant that uses a given codec.
 */
package app.core;

import java.io.InputStream;

public interface ChunkedOutput {
   void flush();

   void writeFrom(InputStream input);

   ChunkedOutput withEncoder(StreamCodec codec);

   boolean isReady();

   void close();

   void writeByte(int value);
}
