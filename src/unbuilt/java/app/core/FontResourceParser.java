/*
 * FontResourceParser reads an Android font-family XML resource into one of two results. If the
 * family tag has authority, package and query attributes, it gives a FontProviderResult, which
 * holds a FontRequest and certificate bytes loaded from an array resource. Otherwise it gives a
 * FontFileResult listing each font child, or null when there are none. Every read pulls attributes
 * through a TypedArray that is recycled before the parser moves on, and skip consumes whole
 * subtrees so that each loop stays level with the family's children.
 */
package app.core;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FontResourceParser {

    /**
     * Entry point: the parser may be positioned before the document's first element.
     */
    public static FontParseResult parseFontFamily(XmlResourceParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        int type;
        // Advances past the prolog, comments and whitespace to the first element, stopping early
        // if the document ends first.
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        // The root element must be font-family; any other start tag makes require throw.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        String tag = parser.getName();
        if (tag.equals("font-family")) {
            return readFamilies(parser, resources);
        } else {
            skip(parser);
            return null;
        }
    }

    private static FontParseResult readFamilies(XmlResourceParser parser, Resources resources)
            throws XmlPullParserException, IOException {

        // Attribute positions below are indices into FontAttributes.FONT_FAMILY, so reordering
        // that array changes what each index reads.
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                FontAttributes.FONT_FAMILY);
        String authority = array.getString(0);
        String providerPackage = array.getString(4);
        String query = array.getString(5);
        int certsId = array.getResourceId(1, 0);
        // Style defaults to 1 and weight to 500 when the attribute is absent.
        int style = array.getInteger(2, 1);
        final int weight = array.getInteger(3, 500);
        final String variationSettings = array.getString(6);
        // The TypedArray is recycled before the parser moves on, because it must not be read after
        // recycling.
        array.recycle();

        // All three provider attributes must be present for the provider path; if any one is
        // missing, the family is read as local font files.
        if (authority != null && providerPackage != null && query != null) {
            // In provider mode any child elements are consumed and ignored, up to the family's end
            // tag.
            while (parser.next() != XmlPullParser.END_TAG) {
                skip(parser);
            }
            List<List<byte[]>> certs = loadFontArrays(resources, certsId);
            FontRequest request = new FontRequest(
                    authority, providerPackage, query, certs);
            return new FontProviderResult(request, style, weight, variationSettings);
        }

        // We have parsed the font-family start tag at this point
        List<FontFile> files = new ArrayList<>();
        // Stops at the family's end tag; each child is fully consumed by the inner loop or by
        // skip, so no child's end tag can end this loop early.
        while (parser.next() != XmlPullParser.END_TAG) {
            // Text and other non-element events between children are passed over.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if (tag.equals("font")) {
                TypedArray fontArray = resources.obtainAttributes(
                        Xml.asAttributeSet(parser), FontAttributes.FONT);

                // Each value is read from its first attribute index if set, else from the fallback index.
                final int weight_ = fontArray.getInt(fontArray.hasValue(8) ? 8 : 1, 400);
                // Italic only when the read value is exactly 1; a value of 0, or any other, gives
                // false.
                final boolean italic = 1 == fontArray.getInt(fontArray.hasValue(6) ? 6 : 2, 0);
                final int ttcIndexAttr = fontArray.hasValue(9) ? 9 : 3;
                final int variationSettingsAttr = fontArray.hasValue(7) ? 7 : 4;
                final String variationSettings_ = fontArray.getString(variationSettingsAttr);
                final int ttcIndex = fontArray.getInt(ttcIndexAttr, 0);
                final int resourceAttr = fontArray.hasValue(5) ? 5 : 0;
                final int fileResId = fontArray.getResourceId(resourceAttr, 0);
                // The resource id and the file path are both read from the same attribute, so
                // either may be the one that is set.
                final String filePath = fontArray.getString(resourceAttr);
                fontArray.recycle();
                while (parser.next()
                        != XmlPullParser.END_TAG) { // Skip children
                    skip(parser);
                }
                files.add(new FontFile(
                        weight_, ttcIndex, fileResId, filePath, variationSettings_, italic));
            } else {
                skip(parser);
            }
        }
        // A family with no font children gives null rather than an empty FontFileResult.
        if (files.isEmpty()) {
            return null;
        }
        return new FontFileResult(files.toArray(new FontFile[0]));
    }

    /**
     * The current event must be a start tag; the method returns after its matching end tag. For
     * example, starting on <a> in <a><b/></a>: START b gives depth 2, END b gives 1, END a gives
     * 0.
     */
    public static void skip(XmlResourceParser parser)
            throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            int type = parser.next();
            if (type == XmlPullParser.END_TAG) {
                depth--;
            } else if (type == XmlPullParser.START_TAG) {
                depth++;
            }
        }
    }

    /**
     * Returns one inner list of decoded byte arrays per certificate set; resource id 0 means no
     * certificates and yields an empty list.
     */
    public static List<List<byte[]>> loadFontArrays(Resources resources, int arrayResId) {
        if (arrayResId == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(arrayResId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> certs = new ArrayList<>();
            // Check if this is an array of arrays
            boolean isArrayOfArrays = FontTypedArrayHelper.getAttrType(typedArray, 0)
                    == TypedValue.TYPE_REFERENCE;
            if (isArrayOfArrays) {
                for (int i = 0; i < typedArray.length(); i++) {
                    final int certId = typedArray.getResourceId(i, 0);
                    // Entries that resolve to no resource id are skipped, so the result can hold
                    // fewer sets than the array has entries.
                    if (certId != 0) {
                        String[] fontPackages = resources.getStringArray(certId);
                        List<byte[]> fontPackagesList = new ArrayList<>();
                        for (String fontPackage : fontPackages) {
                            // Each string is Base64-decoded into raw bytes.
                            fontPackagesList.add(Base64.decode(fontPackage,
                                    Base64.DEFAULT));
                        }
                        certs.add(fontPackagesList);
                    }
                }
            } else {
                String[] fontPackages = resources.getStringArray(arrayResId);
                List<byte[]> fontPackagesList = new ArrayList<>();
                for (String fontPackage : fontPackages) {
                    fontPackagesList.add(Base64.decode(fontPackage,
                            Base64.DEFAULT));
                }
                certs.add(fontPackagesList);
            }
            return certs;
        } finally {
            // Recycled in finally so that the early empty returns and decode failures still
            // release the TypedArray.
            typedArray.recycle();
        }
    }

    /**
     * Marker type: callers tell the provider and file results apart with instanceof.
     */
    public interface FontParseResult { }
    public static final class FontProviderResult implements FontParseResult {
        public final FontRequest mRequest;
        public final int mFontStyle;

        public final int mFontWeight;
        public final String mFontVariationSettings;

        public FontProviderResult(
                FontRequest request,
                int style,
                int weight,
                String variationSettings) {
            mRequest = request;
            mFontStyle = style;
            mFontWeight = weight;
            mFontVariationSettings = variationSettings;
        }
    }
    /**
     * Built only from a non-empty list of files.
     */
    public static final class FontFileResult implements FontParseResult {
        public final FontFile[] mFiles;
        public FontFileResult(FontFile[] files) {
            mFiles = files;
        }
    }

    public static final class FontFile {
        public final String mFileName;
        public final int mWeight;
        public final boolean mItalic;
        public final String mVariationSettings;
        public final int mTtcIndex;
        public final int mResourceId;

        /**
         * The filename comes fourth in the argument list, after resourceId, so call sites must
         * follow this order rather than the order of the fields.
         */
        public FontFile(int weight, int ttcIndex, int resourceId, String filename,
                String variationSettings, boolean italic) {
            mFileName = filename;
            mWeight = weight;
            mItalic = italic;
            mVariationSettings = variationSettings;
            mTtcIndex = ttcIndex;
            mResourceId = resourceId;
        }
    }

    public static final class FontTypedArrayHelper {
        public static int getAttrType(TypedArray typedArray, int index) {
            return typedArray.getType(index);
        }
    }
}
