/*
 * Reads one text document object into a new k83, filling it from thirteen recognized keys through
 * one shared instance that has no per-instance state. Keys are matched through the names table,
 * and unrecognized keys go to the default case. A key absent from the input leaves its default:
 * null text, font and points, zero numbers and colors, CENTER justification, and applyFill true.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

import app.core.d0e;
import app.core.k83;
import app.core.qs6;

// Parses a Lottie text document object.
public final class TextDocumentParser implements d0e {
    public static final TextDocumentParser instance;
    public static final JsonReader.Options names;

    static {
        TextDocumentParser textDocumentParser = new TextDocumentParser();
        instance = textDocumentParser;
        // Order matters: selectName returns the position in this list, so "t" is case 0 and "sz"
        // is case 12, and inserting a key shifts every later case.
        names = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");
    }

    @Override
    public final Object a(JsonReader jsonReader, float scale) throws IOException {
        // CENTER is both the default when "j" is missing and the fallback for out-of-range values.
        k83.a justification = ((k83.a) null).CENTER;
        jsonReader.m();

        String font = null;
        String text = null;
        PointF preferredSize = null;
        PointF offset = null;
        k83.a justification2 = justification;
        int letterSpacing = 0;
        int strokeColor = 0;
        boolean applyFill = true;
        float baseline = 0.0F;
        float fontSize = 0.0F;
        float strokeWidth = 0.0F;
        float lineSpacing = 0.0F;
        int fillColor = 0;

        while (jsonReader.r()) {
            int selector = jsonReader.selectName(names);
            switch (selector) {
                case 0:
                    text = jsonReader.x();
                    continue;
                case 1:
                    font = jsonReader.x();
                    continue;
                case 2:
                    // Size, line spacing, baseline and stroke width are stored as read, without
                    // the scale factor that the two points get.
                    double d2 = jsonReader.t();
                    fontSize = (float) d2;
                    continue;
                case 3:
                    int justification3 = jsonReader.w();
                    // Only the three known justification values are accepted.
                    if (justification3 <= 2 && justification3 >= 0) {

                        // For example, 1 selects values()[1], while 5 or -1 keep CENTER instead of
                        // indexing out of range.
                        justification2 = ((k83.a) null).values()[justification3];
                    } else {
                        justification2 = justification;
                    }
                    continue;
                case 4:
                    // Key "tr" is stored in an int, so letter spacing has no fractional part.
                    letterSpacing = jsonReader.w();
                    continue;
                case 5: {
                    double d = jsonReader.t();
                    lineSpacing = (float) d;
                    continue;
                }
                case 6: {
                    double d = jsonReader.t();
                    baseline = (float) d;
                    continue;
                }
                case 7:
                    fillColor = qs6.a(jsonReader);
                    continue;
                case 8:
                    strokeColor = qs6.a(jsonReader);
                    continue;
                case 9: {
                    double d = jsonReader.t();
                    strokeWidth = (float) d;
                    continue;
                }
                case 10:
                    // Key "of" feeds applyFill, which starts true, so only an explicit value turns
                    // filling off.
                    applyFill = jsonReader.s();
                    continue;
                case 11: {
                    jsonReader.a();
                    // The first number read is x and the second is y, both multiplied by scale;
                    // with scale 2 and values 10 and 5, the offset is (20, 10).
                    float _x = (float) jsonReader.t();
                    double v = jsonReader.t();
                    float _y = (float) v;
                    offset = new PointF(_x * scale, _y * scale);
                    jsonReader.n();
                    continue;
                }
                case 12: {
                    jsonReader.a();
                    float _x = (float) jsonReader.t();
                    double v = jsonReader.t();
                    float _y = (float) v;
                    // Scaled the same way as "ps"; preferredSize stays null unless "sz" is
                    // present.
                    preferredSize = new PointF(_x * scale, _y * scale);
                    jsonReader.n();
                    continue;
                }
                default:
                    jsonReader.U();
                    jsonReader.W();
                    continue;
            }
        }

        jsonReader.o();
        // The k83 is filled only after the whole object is read, so a reading failure throws
        // IOException and no partial document is returned.
        k83 document = new k83(0);
        document.a = text;
        document.b = font;
        document.c = fontSize;
        document.d = justification2;
        document.e = letterSpacing;
        document.f = lineSpacing;
        document.g = baseline;
        document.h = fillColor;
        document.i = strokeColor;
        document.j = strokeWidth;
        document.k = applyFill;
        document.l = offset;
        document.m = preferredSize;
        return document;
    }
}
