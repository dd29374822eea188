/*
 * Holds a text value and two int bounds; nothing checks the bounds against each other or against
 * the text length.
 */
package app.core;

public final class ItemLabel extends StatefulResource.Options {
    public final String text;
    public final int start;
    public final int end;

    public ItemLabel(String str, int start, int end) {
        this.text = str;
        this.start = start;
        this.end = end;
    }
}
