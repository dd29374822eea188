// Stand-in for com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult (MediaPipe is not served here).
package com.google.mediapipe.tasks.vision.imagesegmenter;

import com.google.mediapipe.framework.image.MPImage;

import java.util.List;
import java.util.Optional;

public class ImageSegmenterResult {
    private final List<MPImage> confidenceMasks;

    private final MPImage categoryMask;

    ImageSegmenterResult(List<MPImage> confidenceMasks, MPImage categoryMask) {
        this.confidenceMasks = confidenceMasks;
        this.categoryMask = categoryMask;
    }

    public Optional<MPImage> categoryMask() {
        return Optional.ofNullable(categoryMask);
    }

    public Optional<List<MPImage>> confidenceMasks() {
        return Optional.of(confidenceMasks);
    }
}
