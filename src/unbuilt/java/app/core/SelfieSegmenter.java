package app.core;

import android.content.Context;

import j$.util.Optional;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a live-stream segmenter that produces confidence masks, plus the frame width and height it
 * was built for.
 */
public final class SelfieSegmenter {

   public final Context context;
   public final int width;
   public final int height;
   public SegmenterEngine options;
   public final SegmenterSettings segmenter;
   public Function1<? super ByteBuffer, Unit> onMaskReady;

   public SelfieSegmenter(Context context, int width, int height) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.width = width;
      this.height = height;

      SegmenterSettings.Builder settingsBuilder = SegmenterEngine.Settings.builder();
      ModelOptions.Builder modelBuilder = ModelOptionsFactory.builder();
      modelBuilder.modelAssetPath = Optional.of("selfie_segmenter.tflite");
      settingsBuilder.modelOptions = modelBuilder.build();

      // In live-stream mode results arrive through the result listener set below, not as return
      // values.
      settingsBuilder.runningMode = StreamMode.LIVE_STREAM;
      settingsBuilder.outputConfidenceMasks = Boolean.TRUE;
      settingsBuilder.outputCategoryMask = Boolean.FALSE;
      settingsBuilder.resultListener = Optional.of(new InvocationListener(this));
      settingsBuilder.errorListener = Optional.of(new MediaPipeErrorLogger());

      this.segmenter = settingsBuilder.build();
      // onMaskReady starts as a no-op rather than null until a caller assigns one.
      this.onMaskReady = NoopMaskListener.INSTANCE;
   }

   public static final class Companion {

   }
}
