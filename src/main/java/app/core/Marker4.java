/*
 * Declares no members; types implement it only to carry this marker.
 */
package app.core;

public interface Marker4 {
}
