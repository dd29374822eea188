/*
 * Declares access to a name, scope, Sentry user and contexts, plus session start and close.
 */
package app.core;

import io.sentry.protocol.q;

public interface ScopeHandler extends x26 {
    String getName();

    ndc getScope();

    q getUser();

    void close();

    io.sentry.protocol.z getContexts();

    void startSession(sdc status, boolean enabled, ax5 hint);
}
