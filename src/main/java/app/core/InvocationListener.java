/*
 * Forwards each image segmentation result to the owning segmenter. It takes the first confidence
 * mask, extracts its data as a buffer and passes that buffer to the owner's onMaskReady callback.
 */
package app.core;

import com.google.mediapipe.framework.image.ByteBufferExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult;

public final class InvocationListener implements OutputHandler.ResultListener<ImageSegmenterResult, MPImage> {
    public final SelfieSegmenter owner;

    public InvocationListener(SelfieSegmenter selfieSegmenter) {
        this.owner = selfieSegmenter;
    }

    @Override
    public final void run(ImageSegmenterResult valueHolder, MPImage referenceCountedCache) {
        // The input image argument is not read. A result without confidence masks hands null to
        // the extractor instead of skipping the call.
        this.owner.onMaskReady.invoke(ByteBufferExtractor.extract(valueHolder.confidenceMasks().map(masks -> masks.get(0)).orElse(null)));
    }
}
