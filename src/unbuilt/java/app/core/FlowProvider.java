/*
 * Attachable that also hands out its Source via getSource.
 */
package app.core;

public interface FlowProvider extends Attachable {
    Source getSource();
}
