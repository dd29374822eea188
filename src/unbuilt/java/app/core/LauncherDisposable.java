/*
 * Disposes by unregistering the holder's activity launcher, and throws IllegalStateException when
 * the holder has no launcher yet.
 */
package app.core;

public final class LauncherDisposable implements Disposable {
    public final LauncherHolder launcher;

    @Override
    public final void dispose() {
        ActivityLauncher activityLauncher = this.launcher.launcher;
        UnitValue unit;
        if (activityLauncher != null) {
            activityLauncher.unregister();
            unit = UnitValue.INSTANCE;
        } else {
            unit = null;
        }

        // unit is set only on the unregister path, so null here means the launcher field was null.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }

    public LauncherDisposable(LauncherHolder launcher) {
        this.launcher = launcher;
    }
}
