/*
 * Mirrors the screen into WebRTC. A MediaProjection renders into a virtual display whose output
 * Surface wraps the SurfaceTextureHelper's texture, and onFrame hands each VideoFrame it receives
 * to the CapturerObserver. The projection is obtained once in the constructor, while size, helper
 * and observer are public fields that callers assign. updateVirtualDisplay reads width, height and
 * surfaceHelper at the moment it runs, so they must be set before calling it, and it must be
 * called again after they change.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.view.Surface;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class ScreenCapturer2 implements VideoSink {
   public int height;
   public boolean isCapturing;
   public CapturerObserver observer;
   public final MediaProjection projection;
   public final ProjectionCallback projectionCallback;
   public SurfaceTextureHelper surfaceHelper;
   /**
    * Width in pixels. Together with height, it sizes both the texture and the virtual display on
    * each updateVirtualDisplay call.
    */
   public int width;
   public VirtualDisplay virtualDisplay;

   public ScreenCapturer2(Context context, Intent data) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.projectionCallback = new ProjectionCallback();
      // If the system service is missing, the constructor throws IllegalStateException and no
      // capturer is created.
      Object service = ContextCompat.getSystemService(context, MediaProjectionManager.class);
      if (service != null) {
         // Result code -1 equals Activity.RESULT_OK. The intent is the data returned from the
         // platform's screen-capture permission request.
         this.projection = ((MediaProjectionManager)service).getMediaProjection(-1, data);
      } else {
         throw new IllegalStateException("Required value was null.".toString());
      }
   }

   public final void updateVirtualDisplay() {
      SurfaceTextureHelper helper = this.surfaceHelper;
      if (helper != null) {
         // The texture is resized first so its buffers already match the new size when the display
         // next draws into it.
         helper.setTextureSize(this.width, this.height);
      }

      VirtualDisplay display = this.virtualDisplay;
      // Resizing an existing display in place is only done on API 31+; otherwise it is recreated
      if (display != null && Build.VERSION.SDK_INT >= 31) {
         if (display != null) {
            // Density 400 is passed here and on recreation, so a resized display and a new one
            // report the same density.
            display.resize(this.width, this.height, 400);
         }

         display = this.virtualDisplay;
         if (display != null) {
            helper = this.surfaceHelper;
            SurfaceTexture texture;
            if (helper != null) {
               texture = helper.getSurfaceTexture();
            } else {
               texture = null;
            }

            // After the resize, the display is pointed at a fresh Surface wrapping the helper's
            // current texture.
            display.setSurface(new Surface(texture));
         }
      } else {
         if (display != null) {
            // On older API levels, or when no display exists yet, any old display is released
            // before a new one takes its place.
            display.release();
         }

         MediaProjection mediaProjection = this.projection;
         String name = "Demo_ScreenCapture";
         int displayWidth = this.width;
         int displayHeight = this.height;
         SurfaceTextureHelper textureHelper = this.surfaceHelper;
         SurfaceTexture texture;
         if (textureHelper != null) {
            texture = textureHelper.getSurfaceTexture();
         } else {
            texture = null;
         }

         // The new display replaces the field and is created with no callback and no handler.
         this.virtualDisplay = mediaProjection.createVirtualDisplay(name, displayWidth, displayHeight, 400, 3, new Surface(texture), null, null);
      }

   }

   @Override
   public final void onFrame(VideoFrame frame) {
      Intrinsics.checkNotNullParameter(frame, "frame");
      CapturerObserver capturerObserver = this.observer;
      if (capturerObserver != null) {
         // While observer is null, incoming frames are dropped.
         capturerObserver.onFrameCaptured(frame);
      }

   }
}
