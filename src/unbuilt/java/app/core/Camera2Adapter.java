/*
 * Adapts the platform CameraManager to CameraManagerAccess.Impl, converting CameraAccessException
 * into CameraAccessExceptionCompat and routing callbacks through a shared Handler. A
 * CallbackRegistry, stored in the Object-typed config field and cast back at each use, holds that
 * Handler. It also maps each availability listener to its wrapper, so registering and
 * unregistering the same listener act on one wrapper object. Concurrent camera sets are always
 * reported as empty.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class Camera2Adapter implements CameraManagerAccess.Impl {
    public final CameraManager cameraManager;
    /**
     * Always holds the CallbackRegistry passed to the constructor; the casts below rely on that.
     */
    public final Object config;

    public static final class CallbackRegistry {
        /**
         * Keyed by listener and valued by its AvailabilityCallback wrapper; every access
         * synchronizes on the map itself.
         */
        public final HashMap callbacks = new HashMap();
        public final Handler handler;

        public CallbackRegistry(Handler handler) {
            this.handler = handler;
        }
    }

    public Camera2Adapter(Context context, CallbackRegistry callbackRegistry) {
        // "camera" is the Context.CAMERA_SERVICE name, which yields the system CameraManager.
        this.cameraManager = (CameraManager) context.getSystemService("camera");
        this.config = callbackRegistry;
    }

    @Override // CameraManagerAccess.Impl
    public CameraCharacteristics getCameraCharacteristics(String str) throws CameraAccessExceptionCompat {
        try {
            return this.cameraManager.getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override // CameraManagerAccess.Impl
    public void openCamera(String str, TaskExecutor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        // getClass() on a null executor or callback throws NullPointerException before any camera
        // call.
        executor.getClass();
        stateCallback.getClass();
        CameraCallbacks.WrappedStateCallback wrappedCallback = new CameraCallbacks.WrappedStateCallback(executor, stateCallback);
        Handler handler = ((CallbackRegistry) this.config).handler;
        try {
            // The state callback is wrapped together with the executor, while the platform
            // delivers its calls on the registry's Handler.
            this.cameraManager.openCamera(str, wrappedCallback, handler);
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }

    @Override // CameraManagerAccess.Impl
    public Set<Set<String>> getConcurrentCameraIds() throws CameraAccessExceptionCompat {
        return Collections.emptySet();
    }

    @Override // CameraManagerAccess.Impl
    public void registerAvailabilityCallback(TaskExecutor executor, CameraAvailability.Listener listener) {
        CameraManagerAccess.AvailabilityCallback callback;
        CallbackRegistry callbackRegistry = (CallbackRegistry) this.config;
        synchronized (callbackRegistry.callbacks) {
            // A listener registered twice reuses its first wrapper, so the executor from a later
            // call is not used; the platform registration happens outside the lock.
            callback = (CameraManagerAccess.AvailabilityCallback) callbackRegistry.callbacks.get(listener);
            if (callback == null) {
                callback = new CameraManagerAccess.AvailabilityCallback(executor, listener);
                callbackRegistry.callbacks.put(listener, callback);
            }
        }
        this.cameraManager.registerAvailabilityCallback(callback, callbackRegistry.handler);
    }

    @Override // CameraManagerAccess.Impl
    public void unregisterAvailabilityCallback(CameraAvailability.Listener listener) {
        CameraManagerAccess.AvailabilityCallback callback;
        if (listener != null) {
            CallbackRegistry callbackRegistry = (CallbackRegistry) this.config;
            synchronized (callbackRegistry.callbacks) {
                callback = (CameraManagerAccess.AvailabilityCallback) callbackRegistry.callbacks.remove(listener);
            }
        } else {
            callback = null;
        }
        if (callback != null) {
            // The removed wrapper is disabled before the platform unregisters it.
            callback.setDisabled();
        }
        this.cameraManager.unregisterAvailabilityCallback(callback);
    }
}
