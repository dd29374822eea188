/*
 * Marker2 implementation that holds a single EmptyMarker10 delegate.
 */
package app.core;

public final class ServiceWrapper implements Marker2 {
    public final EmptyMarker10 delegate;

    public ServiceWrapper(EmptyMarker10 delegate) {
        this.delegate = delegate;
    }
}
