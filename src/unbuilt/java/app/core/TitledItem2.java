/*
 * An Item that also exposes a text label through getLabel.
 */
package app.core;

public interface TitledItem2 extends Item {

    String getLabel();
}
