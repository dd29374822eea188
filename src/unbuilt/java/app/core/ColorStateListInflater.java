/*
 * Builds a ColorStateList from a selector XML resource. inflate skips ahead to the root tag and
 * hands off to parseSelector, which walks the direct item children. For each item it resolves a
 * color, following a reference to another color state list by inflating it recursively and keeping
 * its default color. It then applies an optional alpha multiplier and an optional L* target tone,
 * and records the item's remaining attributes as a state set. Colors and state sets are kept in
 * parallel growing arrays that are copied to exact size at the end, and a per-thread TypedValue is
 * reused to resolve references.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import fm.here.android.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {

    /**
     * One TypedValue per thread, created on first use, so parsing on several threads never shares
     * the buffer.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static ColorStateList inflate(Resources resources, XmlResourceParser parser,
                                         Resources.Theme theme)
            throws XmlPullParserException, IOException {
        // The attribute set follows the parser, so later reads see the attributes of whichever tag
        // the parser is on.
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Skip comments and text nodes
        }
        
        // Reaching the document's end without a start tag means the document is empty, and it is
        // rejected.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        
        return parseSelector(resources, parser, attrs, theme);
    }

    public static ColorStateList parseSelector(Resources resources,
                                               XmlResourceParser parser,
                                               AttributeSet attrs,
                                               Resources.Theme theme)
            throws XmlPullParserException, IOException {
        
        // Items must sit exactly one level below selector; deeper tags are passed over.
        final int innerDepth = parser.getDepth() + 1;
        int type;
        int depth;
        
        final int defaultColor = 0xFFFF_00FF;
        
        String tagName = parser.getName();
        if (!tagName.equals("selector")) {
            throw new XmlPullParserException(
                    parser.getPositionDescription() + ": " + "invalid color state list tag " + tagName);
        }
        
        // The arrays start with room for 20 items and grow on demand below.
        int listSize = 20;
        int[][] stateSpecList = new int[listSize][];
        int[] colorList = new int[listSize];
        int nextAvailable = 0;
        
        // The loop ends at the document's end or at the end tag that closes selector, which is the
        // first end tag above the item depth.
        while ((type=parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth=parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            
            if (type != XmlPullParser.START_TAG || depth > innerDepth
                    || !parser.getName().equals("item")) {
                continue;
            }

            int baseColor;
            float baseAlpha = 1f;

            TypedArray a;
            // Without a theme the attributes are read from the resources alone; with one, theme
            // attributes resolve as well.
            if (theme == null) {
                a = resources.obtainAttributes(attrs, StyleableAttrs.colorStateListItem);
            } else {
                a = theme.obtainStyledAttributes(attrs, StyleableAttrs.colorStateListItem, 0, 0);
            }
            
            // Index 0 holds the color; -1 means it is not a resource reference, for example a
            // literal color.
            int resId = a.getResourceId(0, -1);
            if (resId != -1) {
                ThreadLocal<TypedValue> typedValueCache = ColorStateListInflater.typedValueCache;
                
                TypedValue themedValue = typedValueCache.get();
                if (themedValue == null) {
                    themedValue = new TypedValue();
                    typedValueCache.set(themedValue);
                }
                
                // Resolving references through to the final value lets the type check below see
                // where the reference ends up.
                resources.getValue(resId, themedValue, true);
                
                int valueType = themedValue.type;
                boolean typeInRange =
                        valueType >= TypedValue.TYPE_INT_COLOR_ARGB8
                        && valueType <= TypedValue.TYPE_INT_COLOR_RGB4;

                if (!typeInRange) {
                    // Not a plain color: the reference may point to another color state list
                    try {
                        // getXml opens the referenced resource as its own parser, separate from
                        // the outer one.
                        XmlResourceParser nestedParser = resources.getXml(resId);
                        try {
                            // The nested list is inflated with the same theme and only its default
                            // color is kept; the parser is closed even if inflating throws.
                            baseColor = inflate(resources, nestedParser, theme).getDefaultColor();
                        } finally {
                            nestedParser.close();
                        }
                    } catch (Exception e) {
                        // Any failure in the nested parse falls back to reading the attribute
                        // directly, and from there to the fallback color.
                        baseColor = a.getColor(0, defaultColor);
                    }
                } else {
                    baseColor = a.getColor(0, defaultColor);
                }
            } else {
                baseColor = a.getColor(0, defaultColor);
            }

            // The alpha at index 1 takes precedence over the one at index 3; when neither is set
            // the multiplier stays 1.
            boolean hasAlphaModifier = a.hasValue(1);
            if (hasAlphaModifier) {
                baseAlpha = a.getFloat(1, 1f);
            } else if (a.hasValue(3)) {
                baseAlpha = a.getFloat(3, 1f);
            }

            float lstar;
            // Index 2 is consulted only on API 31 and later, otherwise index 4; the -1 returned
            // when absent means no L* is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && a.hasValue(2)) {
                lstar = a.getFloat(2, -1f);
            } else {
                lstar = a.getFloat(4, -1f);
            }

            // The typed array is recycled before the state loop, which reads only from attrs.
            a.recycle();

            int attrCount = attrs.getAttributeCount();
            // Sized for every attribute, then trimmed to the states actually found.
            int[] stateSpec = new int[attrCount];
            int stateSpecSize = 0;
            int i = 0;
            while (i < attrCount) {
                // getAttributeNameResource gives the attribute's resource id, or 0 for an
                // attribute without one.
                int attrResId = attrs.getAttributeNameResource(i);
                // Every attribute other than the color, alpha and L* ones is a state
                if (attrResId != android.R.attr.color && attrResId != android.R.attr.alpha
                        && attrResId != R.attr.alpha && attrResId != R.attr.lStar) {
                    int nextStateSpecSize = stateSpecSize + 1;
                    // A state set to false is stored as its negated id, so under StateSet it
                    // matches only when that state is absent.
                    if (!attrs.getAttributeBooleanValue(i, false)) {
                        attrResId = -attrResId;
                    }
                    stateSpec[stateSpecSize] = attrResId;
                    stateSpecSize = nextStateSpecSize;
                }
                i = i + 1;
            }
            
            stateSpec = StateSet.trimStateSet(stateSpec, stateSpecSize);

            // L* must lie between 0 and 100; the -1 default fails this check, so the color is left
            // as is unless the alpha changes.
            boolean validLstar = lstar >= 0.0f && lstar <= 100.0f;
            int finalColor = baseColor;
            if (baseAlpha != 1.0f || validLstar) {
                // Alpha is scaled, rounded and clamped: alpha 255 with a modifier of 0.5 gives
                // 127.5 + 0.5, truncated to 128.
                int finalAlpha = Ranges.clampInt((int) ((float) Color.alpha(baseColor) * baseAlpha + 0.5f), 0, 255);
                
                solve:
                if (validLstar) {
                    CamModel cam = CamModel.fromArgb(baseColor);
                    ViewingEnvironment viewingConditions = ViewingEnvironment.DEFAULT;
                    float higherChroma = cam.chroma;
                    
                    // Too little chroma or an extreme tone: the plain color of that L* is used
                    boolean canGenerate = (higherChroma < 1.0) || !(Math.round(lstar) > 0.0) || !(Math.round(lstar) < 100.0);
                    
                    // Because of the rounding, any L* below 0.5 or from 99.5 up counts as extreme,
                    // as does a chroma under 1.
                    if (canGenerate) {
                        finalColor = ColorMath.argbFromLstar(lstar);
                    } else {
                        float hueDegrees = cam.hue < 0.0f ? 0.0f : Math.min(360.0f, cam.hue);
                        boolean firstPass = true;
                        float lowerChroma = 0.0f;
                        CamModel answer = null;
                        float chroma = higherChroma;
                        
                        // Bisect the chroma, and for each chroma the tone, until the L* matches
                        while (Math.abs(lowerChroma - higherChroma) >= 0.4f) {
                            // 1000 stands for "nothing found yet" for both the best delta and the
                            // best distance.
                            float bestDelta = 1000.0f;
                            float bestDistance = 1000.0f;
                            float lowerTone = 0.0f;
                            float upperTone = 100.0f;
                            CamModel possibleAnswer = null;
                            
                            // The tone is bisected between 0 and 100 until its bounds are within
                            // 0.01.
                            while (Math.abs(lowerTone - upperTone) > 0.01f) {
                                float bisectToneNormalized = FloatOps.stepBetween(
                                        upperTone,
                                        lowerTone,
                                        2.0f,
                                        lowerTone
                                );
                                
                                CamModel temp = CamModel.fromJch(bisectToneNormalized, chroma, hueDegrees);
                                // Each candidate is turned into an ARGB color under the default
                                // viewing conditions so that its actual L* can be measured.
                                int possibleColor = temp.toArgb(viewingConditions);
                                
                                float r = ColorMath.linearized(Color.red(possibleColor));
                                float g = ColorMath.linearized(Color.green(possibleColor));
                                float b = ColorMath.linearized(Color.blue(possibleColor));
                                float[] mat = ColorMath.rgbToXyz[1];
                                float m0 = mat[0];
                                float m1 = mat[1];
                                float m2 = mat[2];
                                // The second row of rgbToXyz combines the linear channels into a
                                // single value, which is divided by 100 before the L* formula.
                                float x = r * m0 + g * m1 + b * m2;
                                float y = x / 100.0f;
                                
                                float lC;
                                // CIE L* from relative luminance: linear below the 0.008856
                                // threshold and cube root above it, so y = 1 gives 116 - 16 = 100.
                                if (y <= 0.008856452f) {
                                    lC = y * 903.2963f;
                                } else {
                                    lC = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                }
                                
                                float matchDelta = Math.abs(lstar - lC);
                                
                                // A tone within 0.2 of the target L* is accepted only if the color
                                // round-trips: re-deriving its appearance and rebuilding it at the
                                // requested hue must land within a distance of 1.
                                if (matchDelta < 0.2f) {
                                    CamModel camBisect = CamModel.fromArgb(possibleColor);
                                    CamModel m = CamModel.fromJch(camBisect.lightness, camBisect.chroma, hueDegrees);
                                    
                                    float dJ = camBisect.jStar - m.jStar;
                                    float dA = camBisect.aStar - m.aStar;
                                    float dB = camBisect.bStar - m.bStar;
                                    
                                    float dJ2 = dJ * dJ;
                                    float dA2 = dA * dA;
                                    float dB2 = dB * dB;
                                    float sum = dJ2 + dA2;
                                    // The distance is 1.41 times the Euclidean distance in J*, a*
                                    // and b*, raised to the power 0.63.
                                    float totalDistance = (float) (Math.pow(Math.sqrt(sum + dB2), 0.63) * 1.41);
                                    
                                    // Each accepted candidate replaces the previous one, so the
                                    // last acceptable tone wins.
                                    if (totalDistance <= 1.0f) {
                                        bestDistance = totalDistance;
                                        possibleAnswer = camBisect;
                                        bestDelta = matchDelta;
                                    }
                                }
                                
                                // Only an exact match on both measures ends the tone search early.
                                if (bestDelta == 0.0f && bestDistance == 0.0f) {
                                    break;
                                }
                                
                                // A candidate darker than the target raises the lower tone bound,
                                // and a lighter one lowers the upper bound.
                                if (lC < lstar) {
                                    lowerTone = bisectToneNormalized;
                                } else {
                                    upperTone = bisectToneNormalized;
                                }
                            }
                            
                            // The first pass tries the source color's full chroma; success there
                            // ends the whole search through the solve label.
                            if (firstPass) {
                                if (possibleAnswer != null) {
                                    finalColor = possibleAnswer.toArgb(viewingConditions);
                                    break solve;
                                }
                                // The next chroma is chosen between 0 and the full chroma by
                                // FloatOps.stepBetween.
                                chroma = FloatOps.stepBetween(
                                        higherChroma,
                                        lowerChroma,
                                        2.0f,
                                        lowerChroma
                                );
                                firstPass = false;
                            } else {
                                // Failure means the chroma is too high, so the upper chroma bound
                                // drops; success keeps the answer and raises the lower bound.
                                if (possibleAnswer == null) {
                                    higherChroma = chroma;
                                } else {
                                    answer = possibleAnswer;
                                    lowerChroma = chroma;
                                }
                                chroma = FloatOps.stepBetween(
                                        higherChroma,
                                        lowerChroma,
                                        2.0f,
                                        lowerChroma
                                );
                            }
                        }
                        
                        // When no chroma produced an acceptable color, the plain color of that L*
                        // is used.
                        if (answer == null) {
                            finalColor = ColorMath.argbFromLstar(lstar);
                        } else {
                            finalColor = answer.toArgb(viewingConditions);
                        }
                    }
                }
                
                // The RGB bits are kept and the alpha byte is replaced with the computed alpha, on
                // both the L* path and the alpha-only path.
                finalColor = finalColor & 0x00FFFFFF | (finalAlpha << 24);
            }
            
            // Capacity doubles once past 4 items and otherwise becomes 8; starting from 20, the
            // first growth happens at item 21 and gives 40.
            if (nextAvailable + 1 > colorList.length) {
                int newSize = nextAvailable > 4 ? nextAvailable * 2 : 8;
                int[] newColorList = new int[newSize];
                System.arraycopy(colorList, 0, newColorList, 0, nextAvailable);
                colorList = newColorList;
            }
            colorList[nextAvailable] = finalColor;
            
            if (nextAvailable + 1 > stateSpecList.length) {
                int newSize = nextAvailable > 4 ? nextAvailable * 2 : 8;
                int[][] newStateSpecList = (int[][]) Array.newInstance(
                        stateSpecList.getClass().getComponentType(), newSize);
                System.arraycopy(stateSpecList, 0, newStateSpecList, 0, nextAvailable);
                stateSpecList = newStateSpecList;
            }
            stateSpecList[nextAvailable] = stateSpec;
            nextAvailable++;
        }
        
        // Copying to exact length gives one color per state set; a selector without items yields
        // an empty list.
        int[] colors = new int[nextAvailable];
        int[][] stateSpecs = new int[nextAvailable][];
        
        System.arraycopy(colorList, 0, colors, 0, nextAvailable);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, nextAvailable);
        
        return new ColorStateList(stateSpecs, colors);
    }
}
