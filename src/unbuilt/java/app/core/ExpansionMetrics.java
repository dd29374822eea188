/*
 * Declares maximum height, minimum height and an expanded flag.
 */
package app.core;

public interface ExpansionMetrics {
    float getMaxHeight();
    
    float getMinHeight();
    
    boolean isExpanded();
}
