/*
 * A contract for any object that supplies a text label when asked.
 */
package app.core;

public interface LabelProvider {
    String getLabel();
}
