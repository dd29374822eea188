/*
 * Builds Typeface objects by staging font data in a temporary file, and picks the closest font
 * variant for a requested style. The stream and resource methods follow one pattern: get a temp
 * file, copy the data into it, create the typeface from its path, then always delete the file.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.InputStream;

public class TypefaceLoader {
    public TypefaceLoader() {
        new ConcurrentHashMap<>();
    }

    public interface FontVariant<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }

    /**
     * Returns null when no temp file is available, when the copy reports failure, or when creation
     * throws a RuntimeException. The finally block deletes the file in every case.
     */
    public Typeface createFromResources(Context context, Resources resources, int id, String cacheId, int style) {
        File source = FontFileUtils.getTempFile(context);
        if (source == null) {
            return null;
        }
        try {
            if (FontFileUtils.copyToFile(source, resources, id)) {
                return Typeface.createFromFile(source.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            source.delete();
        }
    }

    public Typeface createFromStream(Context context, InputStream in) {
        File source = FontFileUtils.getTempFile(context);
        if (source == null) {
            return null;
        }
        try {
            if (FontFileUtils.copyToFile(source, in)) {
                return Typeface.createFromFile(source.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            source.delete();
        }
    }

    // Picks the font closest to the requested weight, preferring a matching italic flag.
    public static <T> T selectBest(T[] fonts, int style, FontVariant<T> fontVariant) {
        // Style bit 1 asks for weight 700, otherwise 400 is used; bit 2 asks for italic.
        int targetWeight = (style & 1) != 0 ? 700 : 400;
        boolean targetItalic = (style & 2) != 0;
        T bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        for (T candidate : fonts) {
            int score = fontVariant.getWeight(candidate);
            // Weight distance counts double and an italic mismatch adds only 1, so any weight
            // difference outweighs the italic flag. For a bold upright request, a 700-weight
            // italic font scores 1 and a 400-weight upright font scores 600.
            int penalty = (Math.abs(score - targetWeight) * 2) + (fontVariant.isItalic(candidate) != targetItalic ? 1 : 0);
            // The strict comparison keeps the earlier candidate on ties. An empty array returns
            // null.
            if (bestMatch == null || bestScore > penalty) {
                bestMatch = candidate;
                bestScore = penalty;
            }
        }
        return bestMatch;
    }

    public Typeface createFromFamily(Context context, FontResourceParser.FontFileResult family, Resources resources, int style) {
        throw null;
    }

    public FontProvider.FontInfo pickBest(int style, FontProvider.FontInfo[] font) {
        return selectBest(font, style, new ItemFlagsAccessor());
    }

    public Typeface createFromFonts(Context context, FontProvider.FontInfo[] font, int style) {
        throw null;
    }
}
