/*
 * Parses a flat array of numbers from a Lottie JsonReader into a CurveLookup of gradient stops.
 * The first colorPoints*4 numbers are color stops, laid out as position, red, green, blue, with
 * components scaled from 0..1 to 0..255. Any numbers after them are position/opacity pairs. When
 * such pairs exist, the color and opacity positions are merged into one sorted list, and each
 * merged position gets a color taken or interpolated from the color stops. Its alpha is taken or
 * interpolated from the opacity stops.
 */
package app.core;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class LottieColorStopsParser implements ValueParser {

    /**
     * Number of color stops, kept between calls. A value of -1 makes the parser derive it from the
     * count of values read.
     */
    public int colorPoints;

    @Override
    public final Object a(JsonReader reader, float scale) throws IOException {
        ArrayList arrayList = new ArrayList();
        JsonReader.Token beginArray = JsonReader.Token.BEGIN_ARRAY;
        int wrapped;
        // wrapped records whether the current token is BEGIN_ARRAY, and it decides whether the
        // reader calls before and after the read loop are made.
        if (reader.H() == beginArray) {
            wrapped = 1;
        } else {
            wrapped = 0;
        }
        if (wrapped != 0) {
            reader.a();
        }
        while (reader.r()) {
            arrayList.add(Float.valueOf((float) reader.t()));
        }
        // A single color stop [1, r, g, b] becomes two identical stops. The list turns into [0, r,
        // g, b, 1, r, g, b] and colorPoints is forced to 2, so one color spans 0 to 1.
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add((Float) arrayList.get(1));
            arrayList.add((Float) arrayList.get(2));
            arrayList.add((Float) arrayList.get(3));
            this.colorPoints = 2;
        }
        if (wrapped != 0) {
            reader.n();
        }
        if (this.colorPoints == -1) {
            // For example, 14 values give 3 color stops (12 values), and the 2 leftover values are
            // later read as one opacity pair.
            this.colorPoints = arrayList.size() / 4;
        }
        int colorPoints = this.colorPoints;
        float[] positions = new float[colorPoints];
        int[] colors = new int[colorPoints];
        int index = 0;
        // red and green carry over between iterations, because a stop's color is written only when
        // its blue component (index % 4 == 3) is read.
        int red = 0;
        int green = 0;
        int colorValueCount;
        while (true) {
            colorValueCount = this.colorPoints * 4;
            if (index >= colorValueCount) {
                break;
            }
            int stop = index / 4;
            double value = ((Float) arrayList.get(index)).floatValue();
            int component = index % 4;
            if (component != 0) {
                if (component != 1) {
                    if (component != 2) {
                        if (component == 3) {
                            // For example, components 1, 0.5 and 0 become argb(255, 255, 127, 0),
                            // since each value times 255 is truncated to an int.
                            colors[stop] = Color.argb(255, red, green, (int) (value * 255.0d));
                        }
                    } else {
                        green = (int) (value * 255.0d);
                    }
                } else {
                    red = (int) (value * 255.0d);
                }
            } else if (stop > 0) {
                float previousPosition = positions[stop - 1];
                float position = (float) value;
                // A position not above the previous one becomes its own value plus 0.01. For
                // example, 0.5 after 0.5 becomes 0.51.
                if (previousPosition >= position) {
                    positions[stop] = position + 0.01f;
                } else {
                    positions[stop] = (float) value;
                }
            } else {
                positions[stop] = (float) value;
            }
            index++;
        }
        CurveLookup curveLookup = new CurveLookup(positions, colors);
        // Values past the color section are opacity data, and the lookup is rebuilt only when some
        // exist.
        if (arrayList.size() > colorValueCount) {
            int opacityCount = (arrayList.size() - colorValueCount) / 2;
            float[] opacityPositions = new float[opacityCount];
            float[] opacities = new float[opacityCount];
            int opacityIndex = 0;
            // colorValueCount is a multiple of 4, so even absolute indices hold opacity positions
            // and odd ones hold opacity values. For example, with 8 color values, indices 8 and 9
            // form the first pair.
            for (int i = colorValueCount; i < arrayList.size(); i++) {
                if (i % 2 == 0) {
                    opacityPositions[opacityIndex] = ((Float) arrayList.get(i)).floatValue();
                } else {
                    opacities[opacityIndex] = ((Float) arrayList.get(i)).floatValue();
                    opacityIndex++;
                }
            }
            float[] mergedPositions = curveLookup.positions;
            // With no color stops, the opacity positions become the merged positions directly.
            if (mergedPositions.length == 0) {
                mergedPositions = opacityPositions;
            } else if (opacityCount != 0) {
                // Merge both sorted position lists, counting positions present in both
                int mergedLength = mergedPositions.length + opacityCount;
                float[] merged = new float[mergedLength];
                int duplicates = 0;
                int colorIndex = 0;
                int opacityMergeIndex = 0;
                for (int i = 0; i < mergedLength; i++) {
                    // An exhausted list yields NaN, which fails every comparison, so the other
                    // list keeps being taken. Once both lists are exhausted, the remaining slots
                    // receive NaN and the copy below cuts them off.
                    float colorPosition = colorIndex < mergedPositions.length ? mergedPositions[colorIndex] : Float.NaN;
                    float opacityPosition = opacityMergeIndex < opacityCount ? opacityPositions[opacityMergeIndex] : Float.NaN;
                    if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                        if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                            merged[i] = colorPosition;
                            colorIndex++;
                            opacityMergeIndex++;
                            duplicates++;
                        } else {
                            merged[i] = opacityPosition;
                            opacityMergeIndex++;
                        }
                    } else {
                        merged[i] = colorPosition;
                        colorIndex++;
                    }
                }
                // For example, color positions [0, 1] and opacity positions [0, 0.5, 1] fill [0,
                // 0.5, 1, NaN, NaN] with 2 duplicates, so the copy keeps [0, 0.5, 1].
                if (duplicates == 0) {
                    mergedPositions = merged;
                } else {
                    mergedPositions = Arrays.copyOf(merged, mergedLength - duplicates);
                }
            }
            int length = mergedPositions.length;
            int[] mergedColors = new int[length];
            for (int i = 0; i < length; i++) {
                float position = mergedPositions[i];
                // A non-negative result marks the merged position as an exact color stop or an
                // exact opacity stop; a negative result means it is absent from that list.
                int colorStop = Arrays.binarySearch(positions, position);
                int opacityStop = Arrays.binarySearch(opacityPositions, position);
                int[] stopColors = curveLookup.colors;
                // This branch is taken when the position is an exact color stop and the opacity
                // search returned 0 or less. It keeps that stop's RGB and computes only the alpha.
                if (colorStop >= 0 && opacityStop <= 0) {
                    int color = stopColors[colorStop];
                    int argb;
                    findOpacity: {
                        // With fewer than two opacity stops, or a position at or before the first,
                        // the first opacity is used. Otherwise j advances to the first opacity
                        // position not below the position, or to the last one. The alpha is that
                        // stop's opacity, or MathUtil.lerp between stops j-1 and j at (position -
                        // previous)/(next - previous), for example 0.25 at position 0.25 between
                        // stops at 0 and 1.
                        if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                            int j = 1;
                            while (j < opacityCount) {
                                float opacityPosition = opacityPositions[j];
                                if (opacityPosition < position && j != opacityCount - 1) {
                                    j++;
                                    continue;
                                }
                                float opacity;
                                if (opacityPosition <= position) {
                                    opacity = opacities[j];
                                } else {
                                    int previous = j - 1;
                                    float previousPosition = opacityPositions[previous];
                                    opacity = MathUtil.lerp(opacities[previous], opacities[j], (position - previousPosition) / (opacityPosition - previousPosition));
                                }
                                argb = Color.argb((int) (opacity * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                                break findOpacity;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        argb = Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                    }
                    mergedColors[i] = argb;
                } else {
                    // A negative search result r becomes the insertion point -(r+1), so the
                    // opacity of the next higher opacity stop is used. For example, r = -2 picks
                    // index 1.
                    if (opacityStop < 0) {
                        opacityStop++;
                        opacityStop = -opacityStop;
                    }
                    float opacity = opacities[opacityStop];
                    int argb;
                    findColor: {
                        // With two or more color stops and a position other than the first, j
                        // advances to the first color position not below the position, or to the
                        // last one. At or past the last stop, its RGB is used. Otherwise
                        // ColorInterpolator.interpolate blends stops j-1 and j at the proportional
                        // fraction. In both cases the alpha comes from the opacity found above.
                        if (stopColors.length >= 2 && position != positions[0]) {
                            int j = 1;
                            while (j < colorPoints) {
                                float colorPosition = positions[j];
                                if (colorPosition < position && j != colorPoints - 1) {
                                    j++;
                                    continue;
                                }
                                if (j == colorPoints - 1 && position >= colorPosition) {
                                    argb = Color.argb((int) (opacity * 255.0f), Color.red(stopColors[j]), Color.green(stopColors[j]), Color.blue(stopColors[j]));
                                    break findColor;
                                }
                                int previous = j - 1;
                                float previousPosition = positions[previous];
                                int nextColor = stopColors[j];
                                int blended = ColorInterpolator.interpolate((position - previousPosition) / (colorPosition - previousPosition), stopColors[previous], nextColor);
                                argb = Color.argb((int) (opacity * 255.0f), Color.red(blended), Color.green(blended), Color.blue(blended));
                                break findColor;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        // At the first color position, or with fewer than two color stops, the
                        // first stop's stored color is used unchanged.
                        argb = stopColors[0];
                    }
                    mergedColors[i] = argb;
                }
            }
            // The merged positions and colors replace the color-only lookup built earlier.
            curveLookup = new CurveLookup(mergedPositions, mergedColors);
        }
        return curveLookup;
    }
}
