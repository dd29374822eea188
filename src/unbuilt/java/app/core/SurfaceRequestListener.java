/*
 * Callbacks for a camera surface request and for a capture result. Either one may throw
 * ProcessingException.
 */
package app.core;

import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceRequest;

public interface SurfaceRequestListener {
   void onSurfaceRequested(SurfaceRequest request) throws ProcessingException;

   void onCaptureResult(OutputSurface output) throws ProcessingException;
}
