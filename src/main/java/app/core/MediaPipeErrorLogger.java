/*
 * Receives MediaPipe task errors and logs each exception with the message MediaPipe error after
 * passing obd the name LiveBackgroundRemoval.
 */
package app.core;

import com.google.mediapipe.tasks.core.ErrorListener;

public final class MediaPipeErrorLogger implements ErrorListener {
  @Override
  public final void onError(RuntimeException exception) {
    obd.b logger = obd.a;
    logger.n("LiveBackgroundRemoval");
    logger.b("MediaPipe error", exception);
  }
}
