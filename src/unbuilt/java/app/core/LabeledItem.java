/*
 * Abstract item that subclasses must give both a title and a subtitle.
 */
package app.core;

import app.core.j80;

public abstract class LabeledItem extends j80 {
    public abstract String getSubtitle();

    public abstract String getTitle();
}
