/*
 * Item holding one string and reporting the same fixed type code for every instance.
 */
package app.core;

public final class TypedStringItem implements TypedItem {
    public final String value;

    public TypedStringItem(String value) {
        this.value = value;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
