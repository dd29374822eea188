// Stand-in for com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter (MediaPipe's selfie model is not served
// here, an on-device model): each frame is answered with a confidence mask of full confidence everywhere (the whole frame
// counts as the person), one float a pixel, through the options' result listener; an image (segment) gets a category mask
// of the whole image as the subject.
package com.google.mediapipe.tasks.vision.imagesegmenter;

import android.content.Context;

import com.google.mediapipe.framework.image.ByteBufferImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;

public class ImageSegmenter implements AutoCloseable {
    private final ImageSegmenterOptions options;

    ImageSegmenter(ImageSegmenterOptions options) {
        this.options = options;
    }

    public static ImageSegmenter createFromOptions(Context context, ImageSegmenterOptions options) {
        return new ImageSegmenter(options);
    }

    public void segmentAsync(MPImage image, long timestampMs) {
        int pixels = image.getWidth() * image.getHeight();
        ByteBuffer mask = ByteBuffer.allocateDirect(pixels * 4).order(ByteOrder.nativeOrder());
        for (int i = 0; i < pixels; i++) {
            mask.putFloat(1.0f);
        }
        mask.rewind();
        MPImage maskImage = new ByteBufferImageBuilder(mask, image.getWidth(), image.getHeight(), 0).build();
        if (options.resultListener != null) {
            options.resultListener.run(new ImageSegmenterResult(Collections.singletonList(maskImage), null), image);
        }
    }

    /** One image at once (image mode): a category mask of one byte a pixel, all 0: the whole image is the subject. */
    public ImageSegmenterResult segment(MPImage image) {
        ByteBuffer mask = ByteBuffer.allocateDirect(image.getWidth() * image.getHeight());
        MPImage maskImage = new ByteBufferImageBuilder(mask, image.getWidth(), image.getHeight(), 0).build();
        return new ImageSegmenterResult(Collections.<MPImage>emptyList(), maskImage);
    }

    @Override
    public void close() {
    }

    public static class ImageSegmenterOptions {
        final OutputHandler.ResultListener<ImageSegmenterResult, MPImage> resultListener;
        final ErrorListener errorListener;

        ImageSegmenterOptions(OutputHandler.ResultListener<ImageSegmenterResult, MPImage> resultListener, ErrorListener errorListener) {
            this.resultListener = resultListener;
            this.errorListener = errorListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private OutputHandler.ResultListener<ImageSegmenterResult, MPImage> resultListener;
            private ErrorListener errorListener;

            public Builder setBaseOptions(BaseOptions value) {
                return this;
            }

            public Builder setRunningMode(RunningMode value) {
                return this;
            }

            public Builder setOutputConfidenceMasks(boolean value) {
                return this;
            }

            public Builder setOutputCategoryMask(boolean value) {
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<ImageSegmenterResult, MPImage> value) {
                resultListener = value;
                return this;
            }

            public Builder setErrorListener(ErrorListener value) {
                errorListener = value;
                return this;
            }

            public ImageSegmenterOptions build() {
                return new ImageSegmenterOptions(resultListener, errorListener);
            }
        }
    }
}
