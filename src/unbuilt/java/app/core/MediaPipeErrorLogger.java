package app.core;

import com.google.mediapipe.framework.MediaPipeException;

public final class MediaPipeErrorLogger implements zx3 {
  @Override
  public final void a(MediaPipeException exception) {
    obd.b logger = obd.a;
    // Sets "LiveBackgroundRemoval" on the logger before the exception is logged.
    logger.n("LiveBackgroundRemoval");
    logger.d((Throwable)exception);
  }
}
