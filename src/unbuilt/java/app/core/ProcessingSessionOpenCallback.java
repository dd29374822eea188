/*
 * Handles the outcome of opening a processing capture session: a failure is logged under the
 * ProcessingCaptureSession tag and the session is closed and then released, while a success does
 * nothing.
 */
package app.core;

public final class ProcessingSessionOpenCallback implements FutureCallback {
   public final ProcessingCaptureSession session;

   public ProcessingSessionOpenCallback(ProcessingCaptureSession session) {
      this.session = session;
   }

   @Override
   public final void onFailure(Throwable error) {
      Logger3.errorWithThrowable("ProcessingCaptureSession", "open session failed ", error);
      ProcessingCaptureSession captureSession = this.session;
      captureSession.close();
      captureSession.release();
   }

   @Override
   public final void onSuccess(Object result) {
      Void ignored = (Void)result;
   }
}
