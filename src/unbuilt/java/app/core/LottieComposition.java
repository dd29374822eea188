/*
 * Mutable container for a loaded animation: frame range and rate, layers, precomps, fonts,
 * characters and image assets, plus warning tracking. getDuration derives milliseconds from the
 * frame fields. getScaledImages rewrites the images map in place whenever the display scale has
 * changed since the last call.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class LottieComposition {
    public SparseMap<CharacterModel> characters;
    public Map<String, List<Layer>> precomps;
    public float startFrame;
    public Rect bounds;
    public float endFrame;
    public float frameRate;
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public final HashSet<String> loggedWarnings = new HashSet<>();
    public Map<String, Font> fonts;
    public List<Layer> layers;
    public LayerIndex<Layer> layerMap;
    public Map<String, ImageAsset> images;
    public boolean isLoaded;
    public float scale;
    public int warningCount = 0;

    public final void addWarning(String warning) {
        Logger.warning(warning);
        // The set keeps each distinct warning once, though every call still logs it.
        this.loggedWarnings.add(warning);
    }

    public final float getDuration() {
        // Frames divided by frame rate give seconds, and times 1000 give milliseconds, truncated
        // to a whole number. For example, frames 0 to 90 at 30 per second give 3000.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    public final Map<String, ImageAsset> getScaledImages() {
        float res = DisplayUtils.getScale();
        if (res != this.scale) {
            for (Map.Entry<String, ImageAsset> entry : this.images.entrySet()) {
                Map<String, ImageAsset> map = this.images;
                String key = entry.getKey();
                ImageAsset image = entry.getValue();
                // The factor is the stored scale over the current one: stored 2 and current 4 give
                // 0.5, so a 100 by 80 asset becomes 50 by 40.
                float scale = this.scale / res;

                int width = (int) (image.width * scale);
                int height = (int) (image.height * scale);

                ImageAsset scaledImage = new ImageAsset(image.id, width, image.fileName, height, image.dirName);
                if (image.bitmap != null) {
                    scaledImage.bitmap = Bitmap.createScaledBitmap(image.bitmap, width, height, true);
                }

                map.put(key, scaledImage);
            }
            // Recording the new scale makes later calls at the same display scale return the map
            // untouched.
            this.scale = res;
        }
        return this.images;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("LottieComposition:\n");
        for (Layer layer : this.layers) {
            str.append(layer.describe("\t"));
        }
        return str.toString();
    }
}
