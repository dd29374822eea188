/*
 * Declares a camera controller contract made of lifecycle calls (enable, disable, stop, cancel,
 * release) and queries on its state.
 */
package app.core;

import androidx.camera.core.impl.u;

import java.util.Set;

public interface CameraController {
    void cancel();

    void disable();

    void enable();

    int getCount();

    u getConfig();

    int getIndex();

    int getMode();

    Set<Integer> getSupportedIds();

    void release();

    void stop();
}
