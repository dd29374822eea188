/*
 * Service connection that stores the bound WebRtcBinder on the shared PermissionState holder, and
 * clears it again on disconnect.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the bound capture service in the holder and forwards its
 * screen orientation changes to the screen capturer.
 *
 */
public final class RoomCallServiceConnection implements ServiceConnection {
    public RoomCallServiceConnection(PermissionState host) {
        this.host = host;
    }

    public final PermissionState host;

	@Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // The binder is cast without a check, so a service that returns another binder type fails
        // here with ClassCastException.
        WebRtcBinder binder = (WebRtcBinder) service;
        PermissionState holder = this.host;
        holder.service = binder;
		// The listener is bound to holder.session as it is at connect time, so orientation changes
		// go to that ScreenCapturer's screenOrientationChanged.
		binder.setListener(new OrientationChangeHandler(1, holder.session, ScreenCapturer.class, "screenOrientationChanged", "screenOrientationChanged(I)V", 0));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.host.service = null;
    }
}
