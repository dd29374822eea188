/*
 * Continuation frame for the suspending preloadAvatar. On resume it stores the result, sets the
 * sign bit of label to mark the call as resumed, and re-enters preloadAvatar with this frame so
 * execution continues from the saved label.
 */
package app.core;

public final class PreloadAvatarContinuation extends ContinuationImpl {
   public int label;
   public final NotificationOverlayPresenter.Authed presenter;
   public Object result;

   public PreloadAvatarContinuation(NotificationOverlayPresenter.Authed presenter, Continuation<? super PreloadAvatarContinuation> completion) {
      super((Continuation)completion);
      this.presenter = presenter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return NotificationOverlayPresenter.Authed.preloadAvatar(this.presenter, null, this);
   }
}
