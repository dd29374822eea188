/*
 * Receives a broadcast carrying a "session_state" bundle, turns it into a SessionState and logs
 * it. When the state's status is 3 and SplitCompatHolder holds an installer, the payload goes to
 * that installer with a DeferredStateNotifier, which gets the registry, state, intent and context.
 * Any other state goes straight to the registry's listeners. Intents without the bundle are
 * ignored.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class SessionStateReceiver extends BroadcastReceiver {
    public final ListenerRegistry owner;

    public SessionStateReceiver(ListenerRegistry registry) {
        super();
        this.owner = registry;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The stored registry must be a SplitInstallListenerRegistry, or this cast throws.
        final SplitInstallListenerRegistry owner = (SplitInstallListenerRegistry)this.owner;
        owner.getClass();
        final Bundle bundleExtra = intent.getBundleExtra("session_state");
        if (bundleExtra != null) {
            final SessionState state = SessionStates.fromBundle(bundleExtra);
            owner.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", new Object[] { state });
            ((SplitCompatHolder)owner.stateUpdater).getClass();
            // The installer is read fresh on every broadcast, so one registered later is picked up
            // by the next message.
            final SplitInstaller installer = (SplitInstaller)SplitCompatHolder.INSTALLER.get();
            if (state.status == 3 && installer != null) {
                installer.install(state.payload, new DeferredStateNotifier(owner, state, intent, context));
            }
            else {
                owner.notifyListeners(state);
            }
        }
    }
}
