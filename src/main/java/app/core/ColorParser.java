package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Parses "rgb(r, g, b)", "#rgb", "#rrggbb", "#aarrggbb"-length hex strings or a named color;
 * anything else throws IllegalStateException.
 */
public final class ColorParser {
    public static final RegexPattern rgbPattern;
    public static final Map<String, Long> namedColors;
    static {
        // find() is used later, so this may match anywhere after the "rgb" prefix; the digits
        // carry no range check.
        rgbPattern = new RegexPattern("rgb\\(\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)");
        // Aliases such as aqua/cyan and grey/gray map to the same values; keys must be lowercase
        // to be found.
        namedColors = MapUtils.toMap(new Result3<>("black", 4278190080L), new Result3<>("darkgray", 4282664004L), new Result3<>("gray", 4287137928L), new Result3<>("lightgray", 4291611852L), new Result3<>("white", 4294967295L), new Result3<>("red", 4294901760L), new Result3<>("green", 4278255360L), new Result3<>("blue", 4278190335L), new Result3<>("yellow", 4294967040L), new Result3<>("cyan", 4278255615L), new Result3<>("magenta", 4294902015L), new Result3<>("aqua", 4278255615L), new Result3<>("fuchsia", 4294902015L), new Result3<>("darkgrey", 4282664004L), new Result3<>("grey", 4287137928L), new Result3<>("lightgrey", 4291611852L), new Result3<>("lime", 4278255360L), new Result3<>("maroon", 4286578688L), new Result3<>("navy", 4278190208L), new Result3<>("olive", 4286611456L), new Result3<>("purple", 4286578816L), new Result3<>("silver", 4290822336L), new Result3<>("teal", 4278222976L));
    }

    public static final int parse(String value) {
        NullChecks.checkNotNullParameter(value, "value");
        // Case-sensitive check, so "RGB(...)" falls through to the named-color lookup and fails
        // there.
        boolean startsWithRgb = StringsKt.startsWith(value, "rgb", false);
        String str = value;
        List listOf;
        if (startsWithRgb) {
            MatchResult find = rgbPattern.find(value);
            if (find == null) {
                String stringPlus = "Invalid color: ".concat(str);
                throw new IllegalStateException(stringPlus.toString());
            }
            // Group 0 is the whole match and is dropped, leaving three components with 255
            // appended.
            listOf = ColorLists.toIntList(ColorLists.append(ColorLists.map(ColorLists.drop(CollectionsKt___CollectionsKt.toList(find.getGroupValues()), 1), IntParser.INSTANCE), 255));
        } else if (StringsKt.startsWith(str, "#", false)) {
            int length = str.length();
            // Short form doubles each digit, e.g. "#abc" gives "aa", "bb", "cc", which are 170,
            // 187, 204, with 255 prepended.
            if (length == 4) {
                String removePrefix = StringPrefixes.removePrefix("#", str);
                List<String> list = new ArrayList<>(removePrefix.length());
                for (int i = 0; i < removePrefix.length(); i++) {
                    char charAt = removePrefix.charAt(i);
                    list.add((charAt + "") + charAt);
                }
                List<Integer> list2 = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                for (String str2 : list) {
                    RadixChecks.checkRadix(16);
                    // A non-hex digit makes parseInt throw NumberFormatException, not
                    // IllegalStateException.
                    list2.add(Integer.parseInt(str2, 16));
                }
                listOf = CollectionsKt___CollectionsKt.prependElement(Integer.valueOf(255), list2);
            } else if (length != 7) {
                // Only 4, 7 and 9 characters, counting '#', are accepted.
                if (length != 9) {
                    String stringPlus2 = "Invalid color: ".concat(str);
                    throw new IllegalStateException(stringPlus2.toString());
                } else {
                    // The 9-character form must yield four chunks, since four components are read
                    // below.
                    List<String> chunked = StringChunks.chunked(StringPrefixes.removePrefix("#", str));
                    List<Integer> list3 = new ArrayList<>(CollectionUtils.sizeOrDefault(chunked, 10));
                    for (String str3 : chunked) {
                        RadixChecks.checkRadix(16);
                        list3.add(Integer.parseInt(str3, 16));
                    }
                    listOf = list3;
                }
            } else {
                List<String> chunked2 = StringChunks.chunked(StringPrefixes.removePrefix("#", str));
                List<Integer> list4 = new ArrayList<>(CollectionUtils.sizeOrDefault(chunked2, 10));
                for (String str4 : chunked2) {
                    RadixChecks.checkRadix(16);
                    list4.add(Integer.parseInt(str4, 16));
                }
                listOf = CollectionsKt___CollectionsKt.prependElement(Integer.valueOf(255), list4);
            }
        } else {
            // Locale.ROOT keeps the lowercasing independent of the device's default locale.
            Long l = namedColors.get(str.toLowerCase(Locale.ROOT));
            if (l != null) {
                // The stored long is narrowed to int, so values above Integer.MAX_VALUE come out
                // negative.
                return (int) l.longValue();
            }
            throw new IllegalStateException(("Invalid color: " + str).toString());
        }
        int intValue = ((Number) listOf.get(0)).intValue();
        int intValue2 = ((Number) listOf.get(1)).intValue();
        int intValue3 = ((Number) listOf.get(2)).intValue();
        int intValue4 = ((Number) listOf.get(3)).intValue();
        return ((TimestampValue.Argb) null).fromComponents(intValue, intValue2, intValue3, intValue4);
    }
}
