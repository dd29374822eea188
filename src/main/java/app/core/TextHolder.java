/*
 * Holds one string, set once through the constructor and never checked for null.
 */
package app.core;

public final class TextHolder {
    public final String text;

    public TextHolder(String str) {
        this.text = str;
    }
}
