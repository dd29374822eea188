/*
 * Re-checks permissions when the lifecycle reaches one chosen event. On that event, every
 * permission whose status is not Granted has refreshStatus called; all other events are ignored.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class PermissionLifecycleObserver implements LifecycleEventObserver {
    public final List<PermissionRequest> permissions;
    public final Lifecycle.Event targetEvent;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        List<PermissionRequest> permissions = this.permissions;
        ParameterChecks.checkNotNull(permissions, "$permissions");
        if (event == this.targetEvent) {
            for (PermissionRequest permission : permissions) {
                // Because Granted permissions are skipped, a permission stops being refreshed once
                // it is granted.
                if (!ParameterChecks.areEqual(permission.getStatus(), GrantStatus.Granted.INSTANCE)) {
                    permission.refreshStatus();
                }
            }
        }

    }

    public PermissionLifecycleObserver(Lifecycle.Event targetEvent, List<PermissionRequest> permissions) {
        this.targetEvent = targetEvent;
        this.permissions = permissions;
    }
}
