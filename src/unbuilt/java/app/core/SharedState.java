/*
 * Holds one process-wide static SharedSurfaceHolder slot, null until some code assigns it.
 */
package app.core;

public final class SharedState {

    public static SharedSurfaceHolder sharedSurface;
}
