/*
 * Interface for reading a label and a string by integer index, and for checking whether an index
 * is valid.
 */
package app.core;

public interface IndexedStringSource {
    String getLabel(int index);

    String getString(int index);

    boolean isValid(int index);
}
