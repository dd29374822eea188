package app.core;

/**
 * Cancels the pending task when the flag turns on and restarts it when the flag turns off
 * while work is still pending.
 */
public final class VisibilityListener implements AppStateTracker.Listener {
    public final AppInitializer holder;

    public VisibilityListener(AppInitializer appInitializer) {
        this.holder = appInitializer;
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        // When true, the flag is set and the pending task is removed from the handler.
        if (z) {
            holder.initialized = true;
            DelayedTask repoHolder = holder.repository;
            repoHolder.handler.removeCallbacks(repoHolder.task);
            return;
        }
        holder.initialized = false;
        AppInitializer holder = this.holder;
        // initialized was just set to false, so this test reduces to state > 0. Work restarts only
        // while some remains.
        if (holder.state > 0 && !holder.initialized) {
            this.holder.repository.resume();
        }
    }
}
