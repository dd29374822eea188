package app.core;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

public final class StringSizeUtils {
    public static int sumSizes(int aMarker, int length, int bMarker, int tMarker) {
        // Only aMarker goes through CodedOutputStream.computeUInt32SizeNoTag. The other three values are added as
        // given.
        return CodedOutputStream.computeUInt32SizeNoTag(aMarker) + length + bMarker + tMarker;
    }

    /**
     * For example, ("a", ",", "b") gives "a,b".
     */
    public static String concat3(String pre, String delimiter, String post) {
        StringBuilder sb = new StringBuilder(pre);
        sb.append(delimiter).append(post);
        return sb.toString();
    }

    /** The same three-part concatenation under the name RoomExceptionMapperKt calls. */
    public static String concat(String pre, String middle, String post) {
        return concat3(pre, middle, post);
    }
}
