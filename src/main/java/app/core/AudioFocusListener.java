package app.core;

import android.media.AudioManager;

import java.util.List;

/**
 * Every focusChange value is ignored; no focus state is kept or acted on.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Only reads the manager's static state; focus changes are otherwise ignored.
        List<AudioDeviceType> list = AudioRouteManager2.BLUETOOTH_TYPES;
    }
}
