/*
 * Tracks one runtime permission. Its status is computed at construction and kept in an observable
 * state holder, refreshStatus recomputes it, and cancel starts the system request through a
 * launcher that must be assigned first.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public final class PermissionRequest implements Task2 {
    public final String permission;
	public final Context context;
	public final Activity activity;

    /**
     * Must be set before cancel is called; otherwise cancel throws IllegalStateException.
     */
    public ResultLauncher launcher;

    public final MutableStateHolder statusState;

    public PermissionRequest(String permission, Context context, Activity activity)
    {
        super();
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.permission = permission;
		this.context = context;
		this.activity = activity;
        this.statusState = SharedUtils.mutableStateOf(this.checkStatus(), StructuralPolicy.INSTANCE);
    }

    @Override
    public void cancel()
    {
        ResultLauncher activityResultLauncher = this.launcher;
        if (activityResultLauncher != null)
        {
            activityResultLauncher.launch(this.permission);
        } else
        {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }
    }

    @Override
    public String getLabel() {
        return this.permission;
    }

    @Override
    public PermissionStatus getStatus() {
        return (PermissionStatus)this.statusState.getValue();
    }

    public PermissionStatus checkStatus()
    {
        // A checkSelfPermission result of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(context, permission) == 0)
        {
            return PermissionStatus.Granted.INSTANCE;
        }
        // Whether a rationale should be shown, checked per API level
        int sdk = Build.VERSION.SDK_INT;
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that the rationale
        // is forced to false; otherwise the rationale helper matching the running API level is
        // called.
        boolean showRationale = sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission) ? false
                : sdk >= 32 ? ActivityCompat.Api32Impl.shouldShowRequestPermissionRationale(activity, permission)
                : sdk == 31 ? ActivityCompat.Api31Impl.shouldShowRequestPermissionRationale(activity, permission)
                : ActivityCompat.Api23Impl.shouldShowRequestPermissionRationale(activity, permission);
        return new PermissionStatus.Denied(showRationale);
    }

    /**
     * getStatus only returns the stored value and never rechecks the system, so writing to
     * statusState here is what updates its readers.
     */
    public void refreshStatus()
    {
        PermissionStatus status = this.checkStatus();
        this.statusState.setValue(status);
    }
}
