/*
 * When cleared, disposes the held scope through ScopeDisposer while holding its lock, after
 * logging, but only if the scope exists and is not closed. It then drops the reference, so a later
 * call does nothing.
 */
package app.core;

public final class ScopeHolder extends ViewModelBase {
    public Scope2 scope;

    @Override
    public final void onCleared() {
        Scope2 scope = this.scope;
        if (scope != null && !scope.closed) {
            Logger logger = scope.koin.logger;
            logger.a("Closing scope " + this.scope);
            ScopeDisposer disposer = new ScopeDisposer(scope);
            synchronized (scope) {
                disposer.dispose();
            }
        }
        this.scope = null;
    }
}
