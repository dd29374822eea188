/*
 * Subclasses MediaProjection.Callback without overriding any method, so every callback keeps the
 * platform's default behaviour.
 */
package app.core;

import android.media.projection.MediaProjection;

public final class ProjectionCallback extends MediaProjection.Callback {
}
