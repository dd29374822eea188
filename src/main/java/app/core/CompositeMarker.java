/*
 * Marker subtype that adds no members, so implementing it only adds this type to a Marker.
 */
package app.core;

public interface CompositeMarker extends Marker {
}
