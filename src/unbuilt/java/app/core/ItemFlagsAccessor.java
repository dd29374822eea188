/*
 * Reads weight and italic flag from FontEntries.Entry values; an object of any other type fails
 * the cast.
 */
package app.core;

public final class ItemFlagsAccessor implements StyleMatcher.StyleReader {

    @Override
    public final int getWeight(Object m) {
        return ((FontEntries.Entry) m).weight;
    }

    @Override
    public final boolean isItalic(Object m) {
        return ((FontEntries.Entry) m).italic;
    }
}
