/*
 * Pairs a value with its tag and options; toString shows only the tag, never the value.
 */
package app.core;

public final class TaggedValue<T> {
    public final ValueTag tag;
    public final T value;
    public final ValueOptions options;

    public TaggedValue(ValueTag tag, Object value, DefaultValueOptions options) {
        this.tag = tag;
        this.value = (T) value;
        this.options = options;
    }

    public String toString() {
        return this.tag.toString();
    }
}
