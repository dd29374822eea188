/*
 * Marker interface extending BaseMarker without adding any methods.
 */
package app.core;

public interface Marker3 extends BaseMarker {
}
