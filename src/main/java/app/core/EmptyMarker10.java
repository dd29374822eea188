/*
 * Marker2 implementation with no state or behavior beyond construction.
 */
package app.core;

public final class EmptyMarker10 implements Marker2 {
     public EmptyMarker10() {
     }
}
