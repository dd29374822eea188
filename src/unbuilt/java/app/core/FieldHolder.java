/*
 * Holds one FormField, set once by the constructor and never checked for null.
 */
package app.core;

public final class FieldHolder {
    public final FormField field;

    public FieldHolder(FormField formField) {
        this.field = formField;
    }
}
