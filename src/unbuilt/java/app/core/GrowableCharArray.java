package app.core;

import java.util.Arrays;

public final class GrowableCharArray extends IndexCursor<char[]> {
    public char[] chars;
    public int length;

    /** Grows the backing array to hold at least the given number of chars, at least doubling it. */
    @Override
    public void setIndex(int _index) {
        if (chars.length < _index) {
            int newSize = chars.length * 2;
            chars = Arrays.copyOf(chars, _index < newSize ? newSize : _index);
        }
    }

    @Override
    public int getIndex() {
        return length;
    }

    @Override
    public char[] getArray() {
        return Arrays.copyOf(chars, length);
    }
}
