/*
 * Formats a descriptor entry as its name wrapped in single quotes, a space, then its description,
 * for example 'id' unique key.
 */
package app.core;

public final class DescriptorEntryFormatter extends Lambda implements Function1 {
    public DescriptorHolder holder;

    public DescriptorEntryFormatter(DescriptorScope scope) {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        DescriptorEntry entry = (DescriptorEntry) o;
        String text = '\'' + entry.getName() + "' " + entry.getDescription();
        return text;
    }
}
