package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import java.util.Set;

public final class DynamicRangeCompat {
    public final DynamicRangeSource source;

    public interface DynamicRangeSource {
        DynamicRangeProfiles getProfiles();

        Set<DynamicRange> getSupportedDynamicRanges();

        Set<DynamicRange> getConstraints(DynamicRange dynamicRange);
    }

    public DynamicRangeCompat(DynamicRangeSource dynamicRangeSource) {
        this.source = dynamicRangeSource;
    }

    /**
     * Never returns null. Below API 33, or when the camera reports no profiles,
     * DynamicRangeDefaults.DEFAULT is returned.
     */
    public static DynamicRangeCompat of(CameraCharacteristicsWrapper cameraCharacteristicsWrapper) {
        int sdkInt = Build.VERSION.SDK_INT;
        DynamicRangeCompat dynamicRangeCompat = null;
        if (sdkInt >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = cameraCharacteristicsWrapper.getCharacteristic(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                // The enclosing branch already ensures API 33, so this check always passes here.
                ValidationUtils.checkState(sdkInt >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
                dynamicRangeCompat = new DynamicRangeCompat(new DynamicRangeProfilesImpl(dynamicRangeProfiles));
            }
        }
        return dynamicRangeCompat == null ? DynamicRangeDefaults.DEFAULT : dynamicRangeCompat;
    }
}
