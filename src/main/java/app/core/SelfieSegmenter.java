/*
 * Sets up MediaPipe image segmentation of a live stream with the bundled selfie_segmenter.tflite
 * model. The constructor builds options that ask for confidence masks only, send results to an
 * InvocationListener bound to this instance and send errors to MediaPipeErrorLogger. The built
 * options are stored in the segmenter field; the options field, typed ImageSegmenter, is not set
 * here.
 */
package app.core;

import android.content.Context;

import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelfieSegmenter {

   public final Context context;
   public final int width;
   public final int height;
   public ImageSegmenter options;
   public final ImageSegmenter.ImageSegmenterOptions segmenter;
   public Function1<? super ByteBuffer, Unit> onMaskReady;

   public SelfieSegmenter(Context context, int width, int height) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.width = width;
      this.height = height;

      ImageSegmenter.ImageSegmenterOptions.Builder settingsBuilder = ImageSegmenter.ImageSegmenterOptions.builder();
      BaseOptions.Builder modelBuilder = BaseOptions.builder();
      modelBuilder.setModelAssetPath("selfie_segmenter.tflite");
      settingsBuilder.setBaseOptions(modelBuilder.build());

      // In LIVE_STREAM mode results arrive asynchronously through the result listener set below.
      settingsBuilder.setRunningMode(RunningMode.LIVE_STREAM);
      settingsBuilder.setOutputConfidenceMasks(true);
      settingsBuilder.setOutputCategoryMask(false);
      settingsBuilder.setResultListener(new InvocationListener(this));
      settingsBuilder.setErrorListener(new MediaPipeErrorLogger());

      this.segmenter = settingsBuilder.build();
      // Starts as the shared no-op listener, so the field holds a callable value from construction
      // on.
      this.onMaskReady = NoopMaskListener.INSTANCE;
   }

   public static final class Companion {

   }
}
