/*
 * Lazily created shared holder: getInstance runs under the class lock, so concurrent first calls
 * create only one instance. The settings field starts null, while DEFAULT_SETTINGS holds a fixed
 * h6b.
 */
package app.core;

public final class SettingsStore {
    public static SettingsStore instance = null;
    public static final h6b DEFAULT_SETTINGS = new h6b(0, false, false, 0, 0);
    public h6b settings;
    public static synchronized SettingsStore getInstance() {
        if (SettingsStore.instance == null) {
            instance = new SettingsStore();
        }
        return SettingsStore.instance;
    }
}
