package app.core;

public final class ValueIterator3<K, V> extends ArrayBufferIterator<K, V, V> {

    @Override
    public final V next() {
        int i = index;
        index = i + 2;
        // keys and values are interleaved; the value follows its key
        return (V) buffer[i + 1];
    }
}
