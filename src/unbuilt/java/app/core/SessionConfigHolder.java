/*
 * A mutable pair of session and config states, both null until assigned.
 */
package app.core;

public final class SessionConfigHolder {
    
    public SessionState session = null;
    public ConfigState config = null;
    
    public SessionConfigHolder() {
    }
}
