// Stand-in for com.google.mediapipe.tasks.core.BaseOptions (MediaPipe is not served here): the model's asset path.
package com.google.mediapipe.tasks.core;

public class BaseOptions {
    public final String modelAssetPath;

    BaseOptions(String modelAssetPath) {
        this.modelAssetPath = modelAssetPath;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String modelAssetPath;

        public Builder setModelAssetPath(String value) {
            modelAssetPath = value;
            return this;
        }

        /**
         * Unlike MediaPipe, builds without a model path; MediaPipe throws then.
         */
        public BaseOptions build() {
            return new BaseOptions(modelAssetPath);
        }
    }
}
