/*
 * Contract for a sync service that can be started, asked whether it is running, given a listener,
 * asked to create sessions from a scope handler and configs, and closed.
 */
package app.core;

import java.util.List;

public interface SyncService {
    void close();

    SyncSession createSession(ScopeHandler scopeHandler, List<SessionConfigHolder> list, SessionCallback sessionCallback);

    boolean isRunning();

    void setListener(SyncListener syncListener);

    void start();
}
