/*
 * Holds capture state for one camera. At construction it sets isZslSupported from the camera's
 * capability list and isFlashEnabled from whether the registry holds a ZslFeature entry, and it
 * creates the pipeline with a new frame queue.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageWriter;

import androidx.camera.core.f$a;

public final class ZslCaptureState {
    public final CameraCharacteristicsWrapper characteristics;
    public final ZslPipeline pipeline;
    public f$a captureCallback;
    public boolean isCapturing = false;
    public boolean isReprocessing = false;
    public boolean isZslSupported = false;
    public boolean isFlashEnabled = false;
    public SurfaceWrapper listener;
    public ImageWriter imageWriter;
    public androidx.camera.core.g imageProxy;

    public ZslCaptureState(CameraCharacteristicsWrapper characteristics) {
        this.characteristics = characteristics;
        int[] capabilities = characteristics.getCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean supported = false;
        // A camera reporting no capability array is treated as unsupported.
        if (capabilities != null) {
            int n = capabilities.length;
            for (int i = 0; i < n; i++) {
                // 4: private reprocessing capability
                if (capabilities[i] == 4) {
                    supported = true;
                    break;
                }
            }
        }
        this.isZslSupported = supported;
        // The flag is true whenever the registry returns any entry for ZslFeature, regardless of
        // its content.
        this.isFlashEnabled = CameraXRegistry.INSTANCE.get(ZslFeature.class) != null;
        this.pipeline = new ZslPipeline(new ZslFrameQueue());
    }
}
