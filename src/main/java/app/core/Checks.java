// Stands for kotlin.jvm.internal.Intrinsics plus the merged precondition helpers (Guava/Play services Preconditions).
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    /**
     * Intrinsics.areEqual accepts nulls: two nulls compare equal, and null against a value is
     * unequal.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * checkNotNullParameter, checkParameter, checkParam and notNullParam all make the same
     * Intrinsics call, so they behave identically.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void notNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * checkNotNull, notNull and requireValid are the same null check without a message.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireValid(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws for null and for the empty string. A blank string such as a single space passes.
     */
    public static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message comes first and the condition second. require just forwards to this method.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void require(String message, boolean condition) {
        checkArgument(message, condition);
    }

    /**
     * Same test as checkArgument, but it throws IllegalStateException.
     */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Accepts 0 through size-1 and returns the index unchanged. With size 3, index 2 passes, but 3
     * or -1 throws with both numbers in the message. With size 0, every index throws.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
