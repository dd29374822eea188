/*
 * Decides whether any request in a batch of capture requests asks for an auto-exposure mode
 * involving flash. It only checks on devices with the AeModeQuirk and only for front-facing
 * cameras.
 */
package app.core;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;

public final class AutoExposureChecker {
    /**
     * Looked up once, when the checker is constructed.
     */
    public final boolean hasAeModeControl = DeviceQuirks.instance.get(AeModeQuirk.class) != null;

    public final boolean supportsAutoFlash(ArrayList requests, boolean isFrontFacing) {
        if (this.hasAeModeControl && isFrontFacing) {
            // An empty list, or one where no request sets mode 2 or 3, returns false.
            for (CaptureRequest request : (ArrayList<CaptureRequest>) requests) {
                int aeMode = request.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                // 2 = CONTROL_AE_MODE_ON_AUTO_FLASH, 3 = CONTROL_AE_MODE_ON_ALWAYS_FLASH
                if (aeMode != 2 && aeMode != 3) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }
}
