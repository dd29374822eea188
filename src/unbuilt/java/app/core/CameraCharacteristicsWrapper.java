/*
 * Wraps the characteristics of one camera id and reads values through a reader picked by SDK
 * level, 28 and above or older. getCharacteristic keeps non-null values in a map under the
 * object's lock, except sensor orientation, which is read fresh each time.
 * getStreamConfigurationMap builds StreamConfigs from the scaler map and the quirks for this id on
 * first use and keeps it.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import java.util.HashMap;

public final class CameraCharacteristicsWrapper {
    public final String cameraId;
    public final HashMap characteristicCache = new HashMap<>();
    public final CharacteristicsReader characteristicsReader;
    public StreamConfigs streamConfigurationMap = null;

    public CameraCharacteristicsWrapper(CameraCharacteristics cameraCharacteristics, String str) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.characteristicsReader = new CharacteristicsReaderApi28(cameraCharacteristics);
        } else {
            this.characteristicsReader = new CharacteristicsReader(cameraCharacteristics);
        }
        this.cameraId = str;
    }

    public final <T> T getCharacteristic(CameraCharacteristics.Key<T> key) {
        T t;
        // Sensor orientation skips the cache, so every call reads it from the characteristics
        // again.
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return this.characteristicsReader.characteristics.get(key);
        }
        synchronized (this) {
            t = (T) this.characteristicCache.get(key);
            if (t == null) {
                t = this.characteristicsReader.characteristics.get(key);
                // Null results are not stored, so a missing key is looked up again on each call.
                if (t != null) {
                    this.characteristicCache.put(key, t);
                }
            }
        }
        return t;
    }

    public final StreamConfigs getStreamConfigurationMap() {
        if (this.streamConfigurationMap == null) {
            StreamConfigurationMap characteristic;
            try {
                characteristic = getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } catch (AssertionError e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            if (characteristic == null) {
                throw new IllegalArgumentException("StreamConfigurationMap is null!");
            }
            CameraQuirks quirks = new CameraQuirks(this.cameraId);
            this.streamConfigurationMap = new StreamConfigs(characteristic, quirks);
        }
        return this.streamConfigurationMap;
    }
}
