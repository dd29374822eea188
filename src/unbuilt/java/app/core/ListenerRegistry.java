/*
 * Listener host that also accepts new listeners through addListener.
 */
package app.core;

public interface ListenerRegistry extends ListenerHost {

    void addListener(RegistryListener listener);
}
