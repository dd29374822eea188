/*
 * Runnable that asks its OverlayManager to execute a new OverlayBuildCallback built from this
 * task, under the label "build overlays".
 */
package app.core;

public final class OverlayBuildTask implements RunnableTask {
    public final OverlayManager manager;

    public OverlayBuildTask(OverlayManager overlayManager) {
        this.manager = overlayManager;
    }

    @Override
    public final void run() {
        this.manager.execute(new OverlayBuildCallback(this, 2), "build overlays");
    }
}
