/*
 * Preference listener that reacts only to the "IABTCF_TCString" key. For that key it requires the
 * service's update task to be set and calls schedule(500L) on it; changes to other keys are
 * ignored.
 */
package app.core;

import android.content.SharedPreferences;

public final class TcStringPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public MeasurementService consentManager;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        MeasurementService service = this.consentManager;
        if ("IABTCF_TCString".equals(key)) {
            DelayedTask task = service.tcfUpdateTask;
            Checks.checkNotNull(task);
            task.schedule(500L);
        }
    }
}
