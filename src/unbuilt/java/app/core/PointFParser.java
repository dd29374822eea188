/*
 * Turns the next JSON value into a PointF whose coordinates are multiplied by the scale factor.
 * Arrays and objects go to ColorParser2.readPoint. A bare number is read as x then y, and any
 * other token is rejected.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointFParser implements ValueParser {
  public static final PointFParser INSTANCE = new PointFParser();

  @Override public final Object parse(JsonReader reader, float scale) throws IOException {
    JsonReader.Token jsonToken = reader.peek();
    if (jsonToken == JsonReader.Token.BEGIN_ARRAY) {
      return ColorParser2.readPoint(reader, scale);
    }
    if (jsonToken == JsonReader.Token.BEGIN_OBJECT) {
      return ColorParser2.readPoint(reader, scale);
    }
    // Reached when the reader already sits inside an array: [2, 3] with scale 1.5 gives (3.0,
    // 4.5).
    if (jsonToken == JsonReader.Token.NUMBER) {
      PointF point =
          new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
      // Drops any further numbers so only the end of the enclosing array remains; that end token
      // is left for the caller.
      while (reader.hasNext()) {
        reader.skipValue();
      }
      return point;
    }
    throw new IllegalArgumentException("Cannot convert json to point. Next token is " + jsonToken);
  }
}
